package strings;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.newbattery.chargerhelper.R;

import javax.crypto.BadPaddingException;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import battery.info.BatteryInfoActivity;
import tech.lorrivel.DeviceUtils;
import tech.lorrivel.LazyString;
import tech.lorrivel.StringConstants2;
import tech.lorrivel.SyncRecord;
import tech.lorrivel.SyncRecord2;

/** The plain strings the screens send and look up, and the hidden ones that keep their stored text. */
@RunWith(RobolectricTestRunner.class)
public class StringsTest {

    @Test
    public void batteryInfoShareSendsPlainTextWithAppNameAndStoreLink() {
        Activity activity = Robolectric.buildActivity(BatteryInfoActivity.class).setup().get();
        activity.findViewById(R.id.ea).performClick();

        Intent chooser = shadowOf(activity).getNextStartedActivity();
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        String app = activity.getString(R.string.b4);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals("I charge my phone with " + app + ", you can get " + app
                + ". https://play.google.com/store/apps/details?id=" + activity.getPackageName(),
                send.getStringExtra(Intent.EXTRA_TEXT));
        assertEquals("Share " + app, chooser.getCharSequenceExtra(Intent.EXTRA_TITLE).toString());
    }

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
        assertEquals("", StringConstants2.VALUE_01);
    }
}
