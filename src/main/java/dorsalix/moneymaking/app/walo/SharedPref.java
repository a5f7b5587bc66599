package dorsalix.moneymaking.app.walo;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Static wrapper around one private preferences file named after the package. init must run before
 * any read or write, or mSharedPref is null and the call throws.
 */
public class SharedPref {
    private static SharedPreferences mSharedPref;
    public static final String MYBAL = "mybal";
    public static final String LIV = "L";
    public static final String FIR = "firs";
    public static final String DAY = "day";

    private SharedPref() {
    }     //Constructor must be private

    /**
     * Function should be called first before any other this class functions
     */
    public static void init(Context context) {
        // Only the first init opens the file. Later calls reuse it, whatever context they pass.
        if (mSharedPref == null)
            mSharedPref = context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE);
    }

    /**
     * Function to read value from shared preferences for given key
     *
     * @param key         : key for value to be read
     * @param defaultVale : Default return value if key does not exists
     */
    public static String read(String key, String defaultVale) {

        return mSharedPref.getString(key, defaultVale);
    }

    /**
     * Function to write value in shared preferences for given key
     *
     * @param key   : key for value to be written
     * @param value : Value to be written for given key
     */
    public static void write(String key, String value) {
        SharedPreferences.Editor prefsEditor = mSharedPref.edit();
        prefsEditor.putString(key, value);
        // commit writes synchronously, and its success result is ignored.
        prefsEditor.commit();
    }

    /**
     * Function to read value from shared preferences for given key
     *
     * @param key         : key for value to be read
     * @param defaultVale : Default return value if key does not exists
     */
    public static boolean read(String key, boolean defaultVale) {
        return mSharedPref.getBoolean(key, defaultVale);
    }

    /**
     * Function to write value in shared preferences for given key
     *
     * @param key   : key for value to be written
     * @param value : Value to be written for given key
     */
    public static void write(String key, boolean value) {
        SharedPreferences.Editor prefsEditor = mSharedPref.edit();
        prefsEditor.putBoolean(key, value);
        prefsEditor.commit();
    }

    /**
     * Function to read value from shared preferences for given key
     *
     * @param key         : key for value to be read
     * @param defaultVale : Default return value if key does not exists
     */
    public static Integer read(String key, int defaultVale) {
        // Returns a boxed Integer that callers unbox to int. getInt throws ClassCastException if
        // the key holds a value of another type.
        return mSharedPref.getInt(key, defaultVale);
    }

    /**
     * Function to write value in shared preferences for given key
     *
     * @param key   : key for value to be written
     * @param value : Value to be written for given key
     */
    public static void write(String key, Integer value) {
        // value is unboxed, so a null Integer throws here.
        mSharedPref.edit().putInt(key, value).commit();
    }

}
