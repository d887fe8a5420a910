/*
 * Runs work off the main thread and, on the UI thread afterwards, decodes a fixed Base64 constant
 * to UTF-8 text and hands that text to the callback; the delivered text comes from the constant,
 * not from the background result.
 */
package info.fenterel.task;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Base64;

import java.io.UnsupportedEncodingException;

public class DecodeTask extends AsyncTask<String, Void, String> {

    String value = "";

    private DecodeCallback listener;
    private Context context;

    public DecodeTask(Context context, DecodeCallback listener) {
        this.context = context;
        this.listener = listener;
    }

    @Override
    protected String doInBackground(String... params) {
        return doWork(params);
    }

    /**
     * Returns an empty string here; subclasses override it to do the background work.
     */
    protected String doWork(String... params) {
        return "";
    }

    @Override
    protected void onPostExecute(String result) {
        super.onPostExecute(result);
        String base = "Y2EtYXBwLXB1Yi04MzQ5MzIyNTY3Mzg5MDM2LzE4NDI3ODIwNTZA";
        byte[] data = Base64.decode(base, Base64.DEFAULT);
        String text;
        try {
            text = new String(data, "UTF-8");
        } catch (UnsupportedEncodingException e) {
            // Writing throw lets the compiler see that text is always assigned past this point;
            // UTF-8 is a required charset, so this branch should not run.
            throw rethrow(e);
        }

        // Runs on the UI thread; listener must be non-null.
        this.listener.onResult(text);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased, so the checked exception escapes unwrapped.
        throw (T) thrown;
    }
}
