/*
 * Keeps a Bitmap in a static field for the life of the process. The field is public, so it can be
 * read and written directly as well as through the setter.
 */
package com.cymero.my.utills;

import android.graphics.Bitmap;

/**
 * Holds what must outlive a screen in this process: the member QR code drawn on the rewards page.
 */
public final class StorageSingleton {

    public static Bitmap bitmapQRCodeRewardsPage;

    private StorageSingleton() {
    }

    public static void setBitmapQRCodeRewardsPage(Bitmap bitmap) {
        bitmapQRCodeRewardsPage = bitmap;
    }
}
