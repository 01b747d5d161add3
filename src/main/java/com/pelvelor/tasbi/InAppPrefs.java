/*
 * Keeps a single "premium" boolean in the private "PrefPurchase" preferences file, read and
 * written through a lazily created shared instance.
 */
package com.pelvelor.tasbi;

import android.content.Context;
import android.content.SharedPreferences;

public final class InAppPrefs {

    private static InAppPrefs inAppPrefs;

    private final SharedPreferences sharedPreferences;
    public InAppPrefs(final Context context){
        sharedPreferences = context.getSharedPreferences("PrefPurchase", Context.MODE_PRIVATE);
    }

    /**
     * Runs under the class lock, so concurrent first calls share one instance; only the first
     * caller's context is kept.
     */
    public static final InAppPrefs getInstance(final Context context){
        synchronized (InAppPrefs.class){
            if (inAppPrefs == null){
                inAppPrefs = new InAppPrefs(context);
            }
            return inAppPrefs;
        }
    }



    /**
     * Returns false until the flag is first written.
     */
    public final boolean getPremium(){
        return this.sharedPreferences.getBoolean("premium", false);
    }

    public final void setPremium(boolean premium){
        this.sharedPreferences.edit().putBoolean("premium", premium).apply();
    }
}
