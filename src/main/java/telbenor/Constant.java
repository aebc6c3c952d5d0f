/*
 * Exposes one fixed ConstantEnum.Type value through a static final field, shared by every caller.
 */
package telbenor;

import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;

public class Constant {

    public final static ConstantEnum.Type type  = ConstantEnum.Type.weeasy;
}
