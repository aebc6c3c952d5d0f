package com.store.businessboomers.telbenor.comman.helpers;

public class ConstantEnum {

    /** The kinds of store app this code is built as. */
    public enum Type {
        weeasy
    }
}
