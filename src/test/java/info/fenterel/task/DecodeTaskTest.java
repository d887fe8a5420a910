/*
 * Runs DecodeTask under Robolectric on inputs "a" and "b" and checks the text its callback
 * receives.
 */
package info.fenterel.task;

import static org.junit.Assert.assertEquals;

import android.os.Looper;
import android.util.Base64;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class DecodeTaskTest {
    @Test
    public void handsDecodedTextToCallback() throws Exception {
        // One-element array lets the lambda store a value despite captured locals being
        // effectively final.
        String[] got = new String[1];
        new DecodeTask(RuntimeEnvironment.getApplication(), text -> got[0] = text).execute("a", "b").get();
        // Idling the main looper runs work queued there before got[0] is read.
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        // NO_WRAP keeps the encoding free of line breaks.
        assertEquals("Y2EtYXBwLXB1Yi04MzQ5MzIyNTY3Mzg5MDM2LzE4NDI3ODIwNTZA",
                Base64.encodeToString(got[0].getBytes("UTF-8"), Base64.NO_WRAP));
    }
}
