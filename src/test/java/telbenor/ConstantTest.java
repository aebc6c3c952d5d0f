/*
 * Checks that Constant.type, from this same package, is ConstantEnum.Type.weeasy.
 */
package telbenor;

import static org.junit.Assert.assertEquals;

import com.store.businessboomers.telbenor.comman.helpers.ConstantEnum;

import org.junit.Test;

public class ConstantTest {

    @Test
    public void theAppIsOfTypeWeeasy() {
        assertEquals(ConstantEnum.Type.weeasy, Constant.type);
    }
}
