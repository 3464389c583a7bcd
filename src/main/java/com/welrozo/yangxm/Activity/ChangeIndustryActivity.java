package com.welrozo.yangxm.Activity;

/**
 * 设置页的“行业”（SetuptheActivity 的 rl_hangye，type 1）：与名片编辑的行业页同一个选择，
 * 选中的行业存到用户的名片上。
 */
public class ChangeIndustryActivity extends ActivityHangye {
}
