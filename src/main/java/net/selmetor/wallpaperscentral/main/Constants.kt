package net.selmetor.wallpaperscentral.main

/**
 * The values sit in a companion object, so callers read them as Constants.NAME without an
 * instance.
 */
class Constants {
    companion object {
        const val REWARDED_AD_PRODUCTION_ID = "YOUR_REWARDED_AD_UNIT_ID"
        const val REWARDED_AD_TEST_ID = "ca-app-pub-3940256099942544/5224354917"

        const val NATIVE_AD_PRODUCTION_ID = "YOUR_NATIVE_AD_UNIT_ID"
        const val NATIVE_AD_TEST_ID = "ca-app-pub-3940256099942544/2247696110"

        // Number of rows from the end of the list that triggers the loading of more rows
        const val LOAD_MORE_THRESHOLD_ROWS = 3
    }
}
