/*
 * Exercises the contact-us screen under Robolectric: a complete form with an attached document
 * opens a ticket that the test backend holds, an invalid phone number or an unchosen outlet sends
 * nothing, an empty picked document survives recreation, and a recreated success sheet still shows
 * its ticket. fill and choose set every field through the activity's binding. pickDocument writes
 * a file, serves it through the PickedFiles provider and answers the picker's request with its
 * URI. sheet finds the ContactUsSuccessful fragment; tickets are read from
 * Backend.server.held("tickets").
 */
package com.cymero.my.views.activity

import com.cymero.my.ClosesScreens
import com.cymero.my.buildScreen
import com.cymero.my.startProviders
import com.cymero.my.goOnline
import android.app.Activity
import android.app.DatePickerDialog
import android.content.ContentProvider
import android.content.ContentValues
import android.content.DialogInterface
import android.content.Intent
import android.database.MatrixCursor
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.Uri
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.view.View
import android.widget.Spinner
import androidx.appcompat.app.AlertDialog
import com.cymero.my.data.Backend
import com.cymero.my.openScreen
import com.cymero.my.tap
import com.cymero.my.views.fragments.ContactUsSuccessful
import com.cymero.my.waitUntil
import java.io.File
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowNetworkCapabilities

/** Job 12: the contact-us form with a document attached opens a support ticket, whose number the success sheet shows. */
@RunWith(RobolectricTestRunner::class)
class ContactUsTest {

    @get:Rule val screens = ClosesScreens()

    @Test
    fun feedbackWithADocumentOpensATicket() {
        goOnline()
        // Waits until the state spinner has been filled with 4 entries; the assertion then repeats
        // the check with the screen's text as its message.
        val screen = openScreen(ContactUsActivity::class.java) { it.binding.stateSpinner.count == 4 }
        assertEquals(com.cymero.my.screenText(screen), 4, screen.binding.stateSpinner.count)
        fill(screen)
        // A 2048-byte file in which every byte is 7.
        val pdf = pickDocument(screen, "receipt.pdf", ByteArray(2048) { 7 })
        assertTrue(waitUntil { screen.contactUsViewModel.mediaFileList.value?.size == 1 })

        screen.tap("Submit")
        assertTrue(waitUntil { sheet(screen)?.view != null })

        @Suppress("UNCHECKED_CAST")
        val ticket = (Backend.server.held("tickets") as List<Map<String, Any?>>).last()
        assertEquals("Cold fries", ticket["subject"])
        assertEquals(1, (ticket["attachments"] as Number).toInt())
        // The category is held as the string "13", not as the label chosen in the spinner.
        assertEquals("13", ticket["category"])
        val contents = ticket["contents"] as String
        // The picker's month argument is zero-based, so 2 becomes 03 in the contents, while the
        // day stays unpadded.
        assertTrue(contents, "State:Selangor" in contents && "Outlet:Selangor, Petaling Jaya SS2" in contents && "Date of Visit:2024-03-5" in contents)
        val shown = sheet(screen)!!.requireView()
        // Going through Number and Int turns a JSON number such as 42.0 into "42" before comparing
        // with the sheet's text.
        assertEquals((ticket["id"] as Number).toInt().toString(), shown.text(com.cymero.my.R.id.tkt_id_value))
        // The first name and surname are joined with no space between them.
        assertEquals("AnnLee", shown.text(com.cymero.my.R.id.full_name_value))
        pdf.delete()
    }

    @Test
    fun anIncompleteFormIsNotSent() {
        goOnline()
        val screen = openScreen(ContactUsActivity::class.java) { it.binding.stateSpinner.count == 4 }
        // Tickets held before the attempt; a null list counts as 0, so the final comparison shows
        // nothing was sent.
        val sent = (Backend.server.held("tickets") as List<*>?)?.size ?: 0
        fill(screen)
        // Letters in the number make it invalid, so the error appears on the contact field rather
        // than a ticket being sent.
        screen.binding.edtContact.setText("12ab")
        screen.tap("Submit")
        // A predicate that never holds, used here as a pause for the validation to run.
        waitUntil(1_000) { false }
        assertEquals(screen.getString(com.cymero.my.R.string.enter_valid_phone_no), screen.binding.contact.error)

        screen.binding.edtContact.setText("0123456789")
        // Position 0 of the outlet spinner counts as no outlet chosen, which shows the outlet
        // error.
        screen.binding.chooseKfcStateOutletSpinner.setSelection(0)
        waitUntil(500) { false }
        screen.tap("Submit")
        waitUntil(1_000) { false }
        assertEquals(View.VISIBLE, screen.binding.spinnerKfcOutletError.visibility)
        assertEquals(sent, (Backend.server.held("tickets") as List<*>?)?.size ?: 0)
        assertTrue(sheet(screen) == null)
    }

    @Test
    fun anEmptyDocumentIsAttachedAndStaysWhenTheScreenTurns() {
        Backend.server
        startProviders()
        // setup() takes the activity through create, start and resume.
        val screen = buildScreen(ContactUsActivity::class.java).setup()
        val empty = pickDocument(screen.get(), "blank.pdf", ByteArray(0))
        assertTrue(waitUntil { screen.get().contactUsViewModel.mediaFileList.value?.size == 1 })
        // Recreation destroys and rebuilds the activity; the attached file must still be listed
        // afterwards.
        screen.recreate()
        // Read without waiting, so the list must already be restored when recreate returns.
        assertEquals(1, screen.get().contactUsViewModel.mediaFileList.value?.size)
        empty.delete()
    }

    /** The success sheet the system recreated (as on rotation) still shows the ticket number and what the customer sent. */
    @Test
    fun recreatedSuccessSheetKeepsTheTicket() {
        Backend.server
        startProviders()
        val screen = buildScreen(ContactUsActivity::class.java).setup()
        // Built directly from a response body holding id 42, so the sheet is tested without
        // submitting the form.
        ContactUsSuccessful("""{"id":42}""".toResponseBody(), "AnnLee", "ann@example.com", "0123456789", "Cold fries", "The fries were cold.")
            .show(screen.get().supportFragmentManager, null)
        assertTrue(waitUntil { sheet(screen.get())?.view != null })
        screen.recreate()
        assertTrue(waitUntil { sheet(screen.get())?.view != null })
        val shown = sheet(screen.get())!!.requireView()
        assertEquals("42", shown.text(com.cymero.my.R.id.tkt_id_value))
        assertEquals("AnnLee", shown.text(com.cymero.my.R.id.full_name_value))
    }

    private fun fill(screen: ContactUsActivity) {
        val b = screen.binding
        b.edtName.setText("Ann")
        b.edtSurname.setText("Lee")
        b.edtEmail.setText("ann@example.com")
        b.edtContact.setText("0123456789")
        b.subject.setText("Cold fries")
        b.message.setText("The fries were cold.")
        choose(b.categorySpinner, "Hospitality")
        choose(b.timeOfVisitSpinner, "Lunch")
        choose(b.typeOfVisitSpinner, "Dine in")
        choose(b.stateSpinner, "Selangor")
        choose(b.chooseKfcStateSpinner, "Selangor")
        // The outlet list is reloaded after the state is picked; two entries are expected for the
        // chosen state.
        assertTrue(waitUntil { b.chooseKfcStateOutletSpinner.count == 2 })
        choose(b.chooseKfcStateOutletSpinner, "Petaling Jaya SS2")
        b.dateOfVisitValue.performClick()
        val picker = ShadowDialog.getLatestDialog() as DatePickerDialog
        // updateDate's month is zero-based, so 2 is March.
        picker.updateDate(2024, 2, 5)
        picker.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        waitUntil(500) { false }
    }

    private fun choose(spinner: Spinner, item: String) {
        // first throws NoSuchElementException if no entry equals the label; items are compared by
        // equals, so they must be strings.
        val at = (0 until spinner.count).first { spinner.getItemAtPosition(it) == item }
        spinner.setSelection(at)
        // A short pause so the selection's listener runs before the next field is set.
        waitUntil(300) { false }
    }

    /** The user takes "Choose file", then "Document", and the document picker hands back [name]. */
    private fun pickDocument(screen: ContactUsActivity, name: String, bytes: ByteArray): File {
        // The name "picked-" plus the given name is the same file PickedFiles derives from the
        // URI's last segment.
        val file = File(RuntimeEnvironment.getApplication().filesDir, "picked-$name").apply { writeBytes(bytes) }
        // Registers the provider under AUTHORITY so queries for this URI reach it.
        Robolectric.setupContentProvider(PickedFiles::class.java, AUTHORITY)
        val uri = Uri.parse("content://$AUTHORITY/$name")
        // Reads through the content resolver get this file's bytes, fresh on each call.
        shadowOf(screen.contentResolver).registerInputStreamSupplier(uri) { file.inputStream() }
        screen.tap("Choose file")
        val list = (ShadowDialog.getLatestDialog() as AlertDialog).listView
        // Clicks position 2 of the chooser list, passing 2 as both position and id.
        list.performItemClick(list.adapter.getView(2, null, list), 2, 2)
        val asked = shadowOf(screen).nextStartedActivityForResult
        // Only a get-content request is accepted as the picker; anything else fails here.
        assertEquals(Intent.ACTION_GET_CONTENT, asked.intent.action)
        // Hands the URI back as if the picker returned it with RESULT_OK.
        shadowOf(screen).receiveResult(asked.intent, Activity.RESULT_OK, Intent().setData(uri))
        return file
    }

    private fun sheet(screen: ContactUsActivity) = screen.supportFragmentManager.fragments.filterIsInstance<ContactUsSuccessful>().firstOrNull()

    /**
     * !! fails the test at once if the sheet has no view with that id.
     */
    private fun View.text(id: Int) = findViewById<android.widget.TextView>(id)!!.text.toString()

    /** A document provider as the system's picker hands out: a name and a size, and the file's bytes. */
    class PickedFiles : ContentProvider() {
        // Maps the URI's last segment back to the file pickDocument wrote; context!! throws if the
        // provider has no context yet.
        private fun file(uri: Uri) = File(context!!.filesDir, "picked-" + uri.lastPathSegment)
        override fun onCreate() = true
        // One row giving the display name and the file's size in bytes; projection, selection and
        // sort order are ignored.
        override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) =
            MatrixCursor(arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)).apply { addRow(arrayOf(uri.lastPathSegment, file(uri).length())) }
        // Opened read-only whatever mode is asked for.
        override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor = ParcelFileDescriptor.open(file(uri), ParcelFileDescriptor.MODE_READ_ONLY)
        override fun getType(uri: Uri) = "application/pdf"
        // Writes are not supported: insert returns null, and delete and update report 0 rows.
        override fun insert(uri: Uri, values: ContentValues?): Uri? = null
        override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
        override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    }

    private companion object {
        /**
         * The authority used both to register PickedFiles and to build the picked URIs.
         */
        const val AUTHORITY = "com.cymero.my.test.documents"
    }
}
