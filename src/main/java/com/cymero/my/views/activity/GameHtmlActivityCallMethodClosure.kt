/*
 * Serves as the JavaScript bridge for a game page in a WebView, where each @JavascriptInterface
 * method logs through Timber and forwards the page's event to the owning GameHtmlActivity. The
 * events are close, end, replay, share and voucher. Sharing picks a message by whether a ruleId
 * arrived. It then downloads activity.gameresult_shareimage on a worker thread and saves it as a
 * cached PNG. A FileProvider content URI for that PNG goes to getImageUri, or getTextShare is used
 * when a win has no image URL. The only state is the activity reference, and the share helpers
 * also read its shareLink.
 */
package com.cymero.my.views.activity

import android.content.ClipData
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.webkit.JavascriptInterface
import androidx.core.content.FileProvider
import com.cymero.my.R
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.URLConnectionInstrumentation
import java.io.File
import java.io.FileOutputStream
import java.net.URL
import timber.log.Timber

class GameHtmlActivityCallMethodClosure {
    /**
     * Every callback acts on this one activity, which is set once in the constructor.
     */
    private val activity: GameHtmlActivity

    constructor(activity: GameHtmlActivity) {
        this.activity = activity
    }


    /**
     * Closing from the launch screen finishes the activity at once, without the confirmation that
     * closeMiddleClicked asks for.
     */
    @JavascriptInterface
    fun closeStartClicked() {
        Timber.tag("TAG:===> Clicked").v("on launch game close clicked")
        activity.finish()
    }

    @JavascriptInterface
    fun closeMiddleClicked() {
        Timber.tag("TAG:===> Clicked").v("on game play close clicked")

        // A close during play does not finish anything here; the activity's leave-game dialog
        // decides.
        activity.endGameDialog(
            activity,
            activity.getString(R.string.leave_game),
            activity.getString(R.string.leave_game_description)
        )
    }

    @JavascriptInterface
    fun closeEndClicked() {
        Timber.tag("TAG:===> Clicked").v("on game score clicked")

        activity.finish()
    }

    /**
     * Game completion is handed to the activity, which does the rest.
     */
    @JavascriptInterface
    fun gameEndEvent() {

        Timber.tag("TAG:===> Clicked").v("gameEndEvent")

        activity.gameFinished()
    }

    @JavascriptInterface
    fun replayClicked() {
        Timber.tag("TAG:===> Clicked").v("replayClicked")
        activity.gameReplay()
        // WebView calls bridge methods on its own background thread, so the token refresh is
        // posted to the UI thread; gameReplay on the line above runs on the bridge thread.
        activity.runOnUiThread(Runnable { activity.getTokensList(activity) })

    }

    @JavascriptInterface
    fun shareClicked(status: String?, ruleId: String?, ruleName: String?) {
        Timber.tag("TAG:===> Clicked").v("shareClicked")
    }

    @JavascriptInterface
    fun shareAndClicked(status: String?, ruleId: String?, ruleName: String?) {

        Timber.tag("TAG:===> status").v("status %s", status)
        Timber.tag("TAG:===> ruleId").v("ruleId %s", ruleId)
        Timber.tag("TAG:===> ruleName").v("ruleName %s", ruleName)



        // gameShare runs on every call, before the win or no-win branch is chosen.
        activity.gameShare()
        // A null or empty ruleId means no prize, so "12" takes the win branch and "" takes the
        // else branch.
        if (!ruleId.isNullOrEmpty()) {
            val messageWin =
                "I won a " + ruleName + " e-voucher just by playing KFC Colonel's Birthday Catch on KFC app! Special prizes to be won during Cluck Hour 2-5pm daily. Tip: Log in on KFC App to get 1 free game token daily."

            // The download and file writes run on a new thread; dialog display is posted back to
            // the UI thread.
            Thread {

                try {
                    // The dialog is made non-cancelable so the user cannot dismiss it while the
                    // image downloads.
                    if (activity.gameresult_shareimage.isNotEmpty()) {
                        activity.runOnUiThread {
                            activity.progressDialog.show(activity, "Loading...")
                            activity.progressDialog.dialog.setCancelable(false)
                        }
                        // Download the result image into the cache so it can be shared through the FileProvider
                        val bitmap1 = BitmapFactoryInstrumentation.decodeStream(
                            URLConnectionInstrumentation.openConnection(
                                URL(activity.gameresult_shareimage).openConnection()
                            ).inputStream
                        )
                        // Every share writes cache/images/image.png under the same fixed name,
                        // replacing the previous image.
                        val imagesFolder: File = File(activity.cacheDir, "images")
                        imagesFolder.mkdirs()
                        val stream = FileOutputStream(imagesFolder.toString() + "/" + "image.png")
                        // PNG is lossless, so the quality value 100 has no effect on the output.
                        bitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        stream.close()
                        // This rebuilds the path of the file just written, which is the file the
                        // provider URI must point at.
                        val imagePath: File = File(activity.cacheDir, "images")
                        val newFile: File = File(imagePath, "image.png")
                        // The file must sit under a path the "com.cymero.my.fileprovider" authority
                        // exposes, or getUriForFile throws IllegalArgumentException and the catch
                        // only closes the dialog.
                        val contentUri = FileProvider.getUriForFile(
                            activity,
                            "com.cymero.my.fileprovider",
                            newFile
                        )
                        activity.progressDialog.dialog.cancel()
                           // The dialog is dismissed before the chooser opens.
                           getImageUri(contentUri, "I won a KFC e-voucher! 🎮🍗",messageWin)


                    } else {
                        getTextShare("I won a KFC e-voucher! 🎮🍗",messageWin)
                    }
                } catch (ex: Exception) {
                    // If the download, decode, write or URI step throws, the trace is printed and
                    // the dialog closed, and no share sheet appears.
                    ex.printStackTrace()
                    activity.progressDialog.dialog.cancel()

                }
            }.start()
        } else {
            // Unlike the win branch, this branch has no text-only fallback, so with an empty image
            // URL nothing is shared.
            val messageNoWin =
                "Win big discounts up to RM15 OFF and catch yourselves some hot deals. Tip: Log in on the KFC App to get 1 free game token daily. Play during Cluck Hour \uD83D\uDC14\uD83D\uDD51 2-5pm daily for a chance to score special prizes. Only on KFC App."

            Thread {

                try {
                    if (activity.gameresult_shareimage.isNotEmpty()) {
                        activity.runOnUiThread {
                            activity.progressDialog.show(activity, "Loading...")
                            activity.progressDialog.dialog.setCancelable(false)
                        }
                        val bitmap1 = BitmapFactoryInstrumentation.decodeStream(
                            URLConnectionInstrumentation.openConnection(
                                URL(activity.gameresult_shareimage).openConnection()
                            ).inputStream
                        )
                        val imagesFolder: File = File(activity.cacheDir, "images")
                        imagesFolder.mkdirs()
                        val stream = FileOutputStream(imagesFolder.toString() + "/" + "image.png")
                        bitmap1.compress(Bitmap.CompressFormat.PNG, 100, stream)
                        stream.close()
                        val imagePath: File = File(activity.cacheDir, "images")
                        val newFile: File = File(imagePath, "image.png")
                        val contentUri = FileProvider.getUriForFile(
                            activity,
                            "com.cymero.my.fileprovider",
                            newFile
                        )

                        activity.progressDialog.dialog.cancel()
                        // The no-win share uses the game name as its title instead of the win
                        // headline.
                        getImageUri(contentUri, "KFC Colonel's Birthday Catch",messageNoWin)

                    }
                } catch (ex: Exception) {
                    ex.printStackTrace()
                    activity.progressDialog.dialog.cancel()

                }
            }.start()
        }


    }

    /**
     * The URI is set both as EXTRA_STREAM and as ClipData because FLAG_GRANT_READ_URI_PERMISSION
     * applies to ClipData URIs, not to extras. This lets the chosen app read the provider file.
     * The text reads title, line break, description, line break, activity.shareLink.
     */
    fun getImageUri(inImage: Uri, title: String,description:String) {
        val shareIntent: Intent = Intent(Intent.ACTION_SEND)
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        shareIntent.putExtra(Intent.EXTRA_TITLE, title)
        shareIntent.putExtra(Intent.EXTRA_STREAM, inImage)
        shareIntent.setType("image/*")
        val clip: ClipData = ClipData.newRawUri("Share", inImage)
        shareIntent.setClipData(clip)
        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            title + System.lineSeparator() + description + System.lineSeparator() + activity.shareLink
        )
        activity.startActivity(Intent.createChooser(shareIntent, "Share with"))

    }

    /**
     * This builds the same title, message and link text as getImageUri, but as plain text with no
     * attachment or URI grant.
     */
    fun getTextShare( title: String, message: String) {
        val shareIntent: Intent = Intent(Intent.ACTION_SEND)
        shareIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        shareIntent.putExtra(Intent.EXTRA_TITLE, title)
        shareIntent.setType("text/plain")
        shareIntent.putExtra(
            Intent.EXTRA_TEXT,
            title + System.lineSeparator() + message + System.lineSeparator() + activity.shareLink
        )
        activity.startActivity(Intent.createChooser(shareIntent, "Share with"))
    }

    /**
     * gameVoucher always runs. Only a non-empty ruleId leaves the game: it starts HomeActivity
     * with ruleId in a fresh task.
     */
    @JavascriptInterface
    fun voucherClicked(status: String?, ruleId: String?) {

        activity.gameVoucher()
        if (!ruleId.isNullOrEmpty()) {
            val myIntent = Intent(activity, HomeActivity::class.java)
            // CLEAR_TASK together with NEW_TASK empties the existing task before HomeActivity
            // starts, so back does not return to the game.
            myIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            myIntent.putExtra("ruleId", ruleId)
            activity.startActivity(myIntent)
            // finishAffinity also finishes this activity and the activities below it that share
            // its affinity.
            activity.finishAffinity()
        }

    }
}
