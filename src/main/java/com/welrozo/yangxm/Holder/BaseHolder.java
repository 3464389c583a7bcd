package com.welrozo.yangxm.Holder;

public abstract class BaseHolder<T> {}
