/*
 * Declares the Type enum, whose single constant is weeasy.
 */
package com.store.businessboomers.telbenor.comman.helpers;

public class ConstantEnum {

    public enum Type {
        weeasy
    }
}
