package strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import javax.crypto.BadPaddingException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import tech.lorrivel.DeviceUtils;
import tech.lorrivel.LazyString;
import tech.lorrivel.SyncRecord;
import tech.lorrivel.SyncRecord2;

/** The framework string the screens look up, and the hidden ones that keep their stored text. */
@RunWith(RobolectricTestRunner.class)
public class StringsTest {

    @Test
    public void statusBarHeightIsFoundInTheFramework() {
        assertTrue(DeviceUtils.getStatusBarHeight() > 0);
    }

    @Test
    public void hiddenStringsResolveToTheirStoredText() {
        assertEquals("AB12", new LazyString("AB12", (byte) 11, (short) 0).resolve());
        LazyString failing = new LazyString("CD34", (byte) 11, (short) 0, text -> {
            throw new BadPaddingException();
        });
        assertEquals("CD34", failing.resolve());
        // The three providers (CryptoHolder, FieldNameCipher, DecryptorFactory) decode nothing.
        assertEquals(SyncRecord.TITLE.text, SyncRecord.TITLE.resolve());
        assertEquals(SyncRecord2.NAME_FIELD.text, SyncRecord2.NAME_FIELD.resolve());
    }
}
