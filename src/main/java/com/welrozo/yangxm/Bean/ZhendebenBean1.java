package com.welrozo.yangxm.Bean;

public class ZhendebenBean1 {
}
