/*
 * Runs a feedback form where the user fills in contact details, picks a state and outlet, a time,
 * type and date of visit, and attaches up to five files before submitting. onCreate wires every
 * input: spinner listeners store choices in the view model's contentsArrayList keyed by label
 * text, and text watchers hide error markers as the user types. The pickers and the camera each
 * append a MediaFile to the view model's mediaFileList and refresh the list adapter. On submit,
 * validateUserInput must pass and the device must be online; then postFeedbackForm folds the
 * stored choices into one text body and sends it with the attached document files. Back navigation
 * always restarts either the maintenance or the home screen in a fresh task.
 */
package com.cymero.my.views.activity

import android.Manifest
import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.provider.MediaStore
import android.provider.OpenableColumns
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.PickVisualMediaRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AlertDialog
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import com.cymero.my.R
import com.cymero.my.SelfCollectStorebyLatLongAllQuery
import com.cymero.my.databinding.ActivityContactUsBinding
import com.cymero.my.databinding.CustomPopLayoutBinding
import com.cymero.my.hilt.App
import com.cymero.my.modals.InternalStoragePhoto
import com.cymero.my.modals.MediaFile
import com.cymero.my.utills.Constants
import com.cymero.my.utills.CustomProgressDialog
import com.cymero.my.utills.RegexUtils
import com.cymero.my.utills.ResourceObserver
import com.cymero.my.utills.TreasureCommonEvents
import com.cymero.my.utills.TreasureDataLogger
import com.cymero.my.utills.UriPathUtils
import com.cymero.my.utills.applyLightSystemBars
import com.cymero.my.viewmodals.ContactUsViewModel
import com.cymero.my.views.adapter.ContactUsMediaFileListAdapter
import com.cymero.my.views.fragments.NoInternetDialogFragment
import com.newrelic.agent.android.instrumentation.BitmapFactoryInstrumentation
import com.newrelic.agent.android.instrumentation.LogInstrumentation
import androidx.appcompat.app.AppCompatActivity
import dagger.hilt.android.AndroidEntryPoint
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.util.Calendar
import java.util.UUID
import kotlin.math.roundToInt
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * Hilt-injected activity that also receives delete clicks from the attachment list adapter, so it
 * can remove entries from the shared mediaFileList.
 */
@AndroidEntryPoint(AppCompatActivity::class)
class ContactUsActivity : Hilt_ContactUsActivity(),
    ContactUsMediaFileListAdapter.OnCLickOnDeleteItem {
    /**
     * View model that holds the form state shared by the listeners, the pickers and the submit
     * path: the outlet and state lists, the attachments, the visit date and the label-to-value
     * map.
     */
    val contactUsViewModel by viewModels<ContactUsViewModel>()
    /**
     * Built in onCreate and passed to each DatePickerDialog that selectDate opens; it stays null
     * until then.
     */
    private var mDateSetListener: DatePickerDialog.OnDateSetListener? = null
    /**
     * Maps each feedback category label to an id string, for example "Compliment" to "18" and "Not
     * Applicable" to "35".
     */
    var catFeedbackMapping = HashMap<String, String>()
    lateinit var binding: ActivityContactUsBinding

    /**
     * Image-only photo picker; it is registered in onCreate, which is still early enough for the
     * Activity Result API, since registration has to happen before the activity is started.
     */
    private lateinit var pickMedia: ActivityResultLauncher<PickVisualMediaRequest>

    lateinit var progressDialog: CustomProgressDialog
    /**
     * Caller-supplied extra that decides where callHomeActivity returns to; only the value
     * "Maintenance" changes the destination.
     */
    private var mTag: String? = ""


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        enableEdgeToEdge()
        binding = DataBindingUtil.setContentView(this, R.layout.activity_contact_us)
        applyLightSystemBars(window = window,binding.rootLayout)

        this.mTag = this.intent.getStringExtra("tag")

        // The lists must exist before getKfcOutletDataFromState runs, because its callback clears
        // and appends to kfcState in place and does nothing if the value is null.
        contactUsViewModel.kfcState.value = ArrayList()
        contactUsViewModel.cameraPic.value = ArrayList<InternalStoragePhoto>()

        progressDialog = CustomProgressDialog(this)

        // Routes system back to the same navigation as the on-screen back button.
        onBackPressedDispatcher.addCallback(this, onBackPressedCallback)


        // Outlet data is fetched only when online; offline, the two state spinners keep their
        // static or empty adapters.
        if (Constants.isOnline(this)) {

            getKfcOutletDataFromState()

        }



        // Each focus listener shows an example hint only while its field has focus and clears it
        // on blur.
        binding.edtName.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.edtName.hint = "e.g. John"
            } else {
                binding.edtName.hint = ""
            }
        }
        try {
            // Shows a fresh no-connection dialog every time the connectivity LiveData reports
            // false; any exception from setting up the observer is swallowed so the form still
            // opens.
            val networkLiveData = App.instance.networkManager.isConnected
            networkLiveData.observe(
                this
            ) { isConnected ->
                if (!isConnected) {
                    val dialog = NoInternetDialogFragment()
                    dialog.show(supportFragmentManager, dialog.tag)
                }
            }
        } catch (e: java.lang.Exception) {
        }



        binding.edtSurname.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.edtSurname.hint = "e.g. Doe"
            } else {
                binding.edtSurname.hint = ""
            }
        }
        binding.edtEmail.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.edtEmail.hint = "e.g. johndoe@gmail.com"
            } else {
                binding.edtEmail.hint = ""
            }
        }
        binding.edtContact.setOnFocusChangeListener { _, hasFocus ->
            if (hasFocus) {
                binding.edtContact.hint = "e.g. 0123456789"
            } else {
                binding.edtContact.hint = ""
            }
        }

        binding.edtContact.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
                // Clears the phone error on any edit, unlike the name and email watchers, which
                // wait for more than two characters.
                binding.contact.error = null

            }

        })

        // The adapter starts with the current list (or a new empty one); later changes reach it
        // only through updateList calls.
        binding.contactUsMediaFileListAdapter = ContactUsMediaFileListAdapter(
            this,
            contactUsViewModel.mediaFileList.value ?: ArrayList<MediaFile>(),
            this
        )
        binding.recyclerViewMedia.adapter = binding.contactUsMediaFileListAdapter

        binding.backMenu.setOnClickListener {
            callHomeActivity()
        }


        // Defaults the LiveData values so the later non-null assertions on mediaFileList and the
        // map writes do not hit null.
        contactUsViewModel.kfcOutletList.value = contactUsViewModel.kfcOutletList.value ?: ArrayList()
        contactUsViewModel.mediaFileList.value = contactUsViewModel.mediaFileList.value ?: ArrayList()
        contactUsViewModel.contentsArrayList.value = contactUsViewModel.contentsArrayList.value ?: HashMap()

        catFeedbackMapping["Cleanliness"] = "12"
        catFeedbackMapping["Hospitality"] = "13"
        catFeedbackMapping["Accuracy of Order"] = "14"
        catFeedbackMapping["Maintenance"] = "15"
        catFeedbackMapping["Product Quality"] = "16"
        catFeedbackMapping["Speed of Service"] = "17"
        catFeedbackMapping["Compliment"] = "18"
        catFeedbackMapping["Others"] = "19"
        catFeedbackMapping["Not Applicable"] = "35"

        // Static state names from resources fill the outlet-state spinner until
        // getKfcOutletDataFromState replaces its adapter with states from the server.
        val adapter = ArrayAdapter(
            this,
            R.layout.spinner_items,
            resources.getStringArray(R.array.state_name)
        )
        adapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

        binding.chooseKfcStateSpinner.adapter = adapter

        binding.chooseKfcStateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            // Picking a state rebuilds the outlet spinner from locationCollection, so changing
            // state discards the earlier outlet options.
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
                val item = arg0?.getItemAtPosition(position).toString()
                // For example, a state with two matching locations yields three entries: the
                // choose-outlet placeholder followed by the two outlet names.
                val kfcList = getKfcList(position, item)


                contactUsViewModel.kfcOutletList.value = kfcList

                // Creating adapter for spinner
                val dataAdapter = ArrayAdapter(
                    this@ContactUsActivity,
                    R.layout.spinner_items,
                    kfcList
                )


                // Drop down layout style
                dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

                // attaching data adapter to spinner
                binding.chooseKfcStateOutletSpinner.adapter = dataAdapter

                binding.spinnerKfcStateError.visibility = View.GONE

            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }



        binding.chooseKfcStateOutletSpinner.onItemSelectedListener =
            object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    arg0: AdapterView<*>?,
                    arg1: View?,
                    position: Int,
                    id: Long
                ) {
                    val item = arg0?.getItemAtPosition(position).toString()
                    binding.spinnerKfcOutletError.visibility = View.GONE
                    // The chosen outlet name is stored under a fixed key that postFeedbackForm
                    // reads back when it builds the body.
                    contactUsViewModel.contentsArrayList.value?.put("KFC Outlet", item)

                }

                override fun onNothingSelected(arg0: AdapterView<*>?) {}
            }



        binding.stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
                val item = arg0?.getItemAtPosition(position).toString()
                // The key is the on-screen label text of the state field, so the value can only be
                // read back under that same label string.
                contactUsViewModel.contentsArrayList.value?.put(binding.state.text.toString(), item)


            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }



        // Both the validation and the online check must pass; otherwise nothing is sent and only
        // the validation error markers change.
        binding.submit.setOnClickListener {

            if (validateUserInput() && Constants.isOnline(this)) {

                postFeedbackForm()

            }

        }



        binding.btnChooseFile.setOnClickListener {

            selectImage()

        }

        // DatePicker months are zero-based, so one is added; only the month gets a leading zero,
        // so monthOfYear 2 and day 5 become "-03-5".
        mDateSetListener = DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val month = monthOfYear + 1
            when (month < 10) {
              true -> {
                  val date =
                      year.toString() + "-" + "0" + month.toString() + "-" + dayOfMonth.toString()
                  binding.dateOfVisitValue.setText(date)

                  // postValue delivers the date to observers on the main thread later, so
                  // dateOfVisit.value may not hold the new date right away.
                  contactUsViewModel.dateOfVisit.postValue(
                      year.toString() + "-" + "0" + month.toString() + "-" + dayOfMonth.toString()
                  )
              }

                false -> {
                   val date =
                       year.toString() + "-" +
                               month.toString() + "-" + dayOfMonth.toString()
                                   binding.dateOfVisitValue.setText(date)
                   contactUsViewModel.dateOfVisit.postValue(
                       year.toString() + "-" +
                               month.toString() + "-" + dayOfMonth.toString()
                   )

                     }
                   } }


        binding.dateOfVisitValue.setOnClickListener {

            selectDate()

        }
        // onTextChanged's fourth argument is the number of characters just inserted; the error
        // clears when more than two arrive in one change or the whole text is longer than two.
        binding.edtName.addTextChangedListener(object : TextWatcher {


            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                if (p3 > 2) {
                    binding.name.error = null
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().length > 2) {
                    binding.name.error = null
                }
            }

        })
        binding.edtEmail.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p3 > 2) {
                    binding.email.error = null
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().length > 2) {
                    binding.email.error = null
                }
            }

        })


        // The category spinner uses its own adapter and listener classes, both built from the same
        // resource array, so positions in the listener line up with the labels shown.
        val categoryArray = resources.getStringArray(R.array.category_array)
        val adapter2 = ContactUsActivityOnCreateCategoryAdapterClosure(
            this,
            categoryArray,
            R.layout.spinner_items
        )
        adapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.categorySpinner.adapter = adapter2

        binding.categorySpinner.onItemSelectedListener = ContactUsActivityOnCreateClosure17(categoryArray, this)

        val adapter3 = ArrayAdapter(
            this,
            R.layout.spinner_items,
            resources.getStringArray(R.array.time_of_visit_array)
        )
        adapter3.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

        binding.timeOfVisitSpinner.adapter = adapter3

        binding.timeOfVisitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
                val item = arg0?.getItemAtPosition(position).toString()
                // Stored under the time-of-visit label text; postFeedbackForm reads this value
                // back under a literal key.
                contactUsViewModel.contentsArrayList.value?.put(binding.timeOfVisit.text.toString(), item)
                binding.spinnerTimeOfVisitError.visibility = View.GONE

            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }

        val adapter4 = ArrayAdapter(
            this,
            R.layout.spinner_items,
            resources.getStringArray(R.array.type_of_visit_array)
        )
        adapter4.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)
        binding.typeOfVisitSpinner.adapter = adapter4

        binding.typeOfVisitSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
                val item = arg0?.getItemAtPosition(position).toString()
                contactUsViewModel.contentsArrayList.value?.put(binding.typeOfVisit.text.toString(), item)
                binding.spinnerTypeOfVisitError.visibility = View.GONE


            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }


        // Hides the date error once the text is longer than two characters, which any picked date
        // string always is.
        binding.dateOfVisitValue.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                if (p3 > 2) {
                    binding.dateOfVisitError.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {
                if (p0.toString().length > 2) {
                    binding.dateOfVisitError.visibility = View.GONE
                }
            }

        })



        // Replaces the listener set on this spinner earlier in onCreate, so only this one runs; it
        // also hides the state error.
        binding.stateSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(arg0: AdapterView<*>?, arg1: View?, position: Int, id: Long) {
                val item = arg0?.getItemAtPosition(position).toString()
                contactUsViewModel.contentsArrayList.value?.put(binding.state.text.toString(), item)

                binding.spinnerStateError.visibility = View.GONE

            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {}
        }



        binding.message.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                if (p3 > 2) {
                    binding.messageError.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

                if (p0.toString().length > 2) {
                    binding.messageError.visibility = View.GONE
                }
            }

        })

        binding.subject.addTextChangedListener(object : TextWatcher {
            override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                if (p3 > 2) {
                    binding.subjectError.visibility = View.GONE
                }
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

            }

            override fun afterTextChanged(p0: Editable?) {

                if (p0.toString().length > 2) {
                    binding.subjectError.visibility = View.GONE
                }
            }

        })

        // Sends a page-view analytics event once per onCreate.
        logPageEvent()

        // registers a photo picker activity launcher in single-select mode
        pickMedia =
            registerForActivityResult(ActivityResultContracts.PickVisualMedia()) { uri ->
                // Callback is invoked after the user selects a media item or closes the
                // photo picker.
                if (uri != null) {
                    // Picked images go through the same copy, size and count checks as picked
                    // documents, and are stored as type "0" with a file path.
                    LogInstrumentation.d("PhotoPicker", "Selected URI: $uri")
                    try {

                        // Copies the content into the cache directory first, so the attachment
                        // keeps a real file path that postFeedbackForm can turn into a File.
                        val pdfPath = makeFileCopyInCacheDir(uri).toString()
                        val returnCursor = contentResolver.query(uri, null, null, null, null)!!
                        // Read the file size from the cursor, in kilobytes
                        val sizeIndex: Int = returnCursor.getColumnIndex(OpenableColumns.SIZE)
                        returnCursor.moveToFirst()
                        // OpenableColumns.SIZE is in bytes; dividing by 1000 gives approximate
                        // kilobytes, so a file of 2,500,000 bytes becomes 2500.
                        var pdfSize = returnCursor.getInt(sizeIndex)
                        pdfSize /= 1000
                        Timber.tag("TAG").d("pdfResultLauncher SIZE ===$pdfSize")

                        val fileDescriptor = contentResolver.openFileDescriptor(uri,"r")

                        Timber.tag("TAG").d("pdfResultLauncher fileDescriptor ===$fileDescriptor")

                        returnCursor.close()

                        // 3072 units of 1000 bytes is about 3 MB; a file of 3,072,000 bytes or
                        // more is rejected with a popup.
                        if(pdfSize < 3072) {
                            // Under five entries allows one more, so the list tops out at five
                            // attachments across photos, documents and camera shots.
                            if (contactUsViewModel.mediaFileList.value?.size!! < 5) {
                                contactUsViewModel.mediaFileList.value?.add(
                                    MediaFile(
                                        File(pdfPath).name,
                                        null,
                                        resources.getDrawable(R.drawable.ic_baseline_picture_as_pdf_24),
                                        pdfPath,
                                        "0"
                                    )
                                )
                                binding.contactUsMediaFileListAdapter?.updateList(contactUsViewModel.mediaFileList.value!!)

                            }else {
                                this.popUpMessage(
                                    "Error",
                                    "Maximum files should be less than 5",
                                    "Okay",
                                    ""
                                )
                            }

                        }else {
                            this.popUpMessage(
                                "Error",
                                "Maximum file size should be less than 3MB",
                                "Okay",
                                ""
                            )

                        }

                    }catch (E: Exception) {

                    }

                } else {
                    LogInstrumentation.d("PhotoPicker", "No media selected")
                }

            }


    }

    private fun logPageEvent() {
        TreasureCommonEvents.pageViewEvent(
            this,
            "ContactUs Page View"
        )
    }

    /**
     * Returns false at the first failing rule and marks only that field, except when every field
     * is blank; then every error marker is shown at once.
     */
    private fun validateUserInput(): Boolean {

        // This branch runs only when all fields are empty and all spinners still show their
        // placeholders; if the user has filled in even one field, the checks below run one by one.
        if (binding.edtName.text.toString().isEmpty() && binding.edtEmail.text.toString().isEmpty() &&
            binding.edtContact.text.toString().isEmpty() && binding.categorySpinner.selectedItem.equals("- Choose type of feedback -") &&
            binding.timeOfVisitSpinner.selectedItem.equals("- Choose time of visit -") &&
            binding.typeOfVisitSpinner.selectedItem.equals("- Choose nature of visit -") &&
            binding.dateOfVisitValue.text.toString().isEmpty() && (binding.stateSpinner.selectedItem.equals("- Choose state -") && binding.chooseKfcStateSpinner.selectedItem.equals("- Choose state -"))
            && binding.subject.text.toString().isEmpty() && binding.message.text.toString().isEmpty()){
            contactUsViewModel.firstNameError.postValue(resources.getString(R.string.field_is_required))
            binding.name.error = resources.getString(R.string.field_is_required)
            binding.email.error = resources.getString(R.string.field_is_required)
            binding.contact.error = resources.getString(R.string.field_is_required)
            binding.spinnerCatError.visibility = View.VISIBLE
            binding.spinnerTimeOfVisitError.visibility = View.VISIBLE
            binding.spinnerTypeOfVisitError.visibility = View.VISIBLE
            binding.dateOfVisitError.visibility = View.VISIBLE
            binding.spinnerStateError.visibility = View.VISIBLE
            binding.spinnerKfcStateError.visibility = View.VISIBLE
            binding.spinnerKfcOutletError.visibility = View.VISIBLE
            binding.subjectError.visibility = View.VISIBLE
            binding.messageError.visibility = View.VISIBLE

            return false
        }
        if (binding.edtName.text.toString().isEmpty()) {
            binding.name.error = resources.getString(R.string.field_is_required)

            return false
        }
        if (binding.edtEmail.text.toString().isEmpty()) {
            binding.email.error = resources.getString(R.string.field_is_required)

            return false

        } else if (!RegexUtils.isValidEmail(binding.edtEmail.text.toString())) {
            binding.email.error = resources.getString(R.string.enter_valid_email)
            return false

        } else if (binding.edtContact.text.toString().length < 9 || binding.edtContact.text.toString().length > 11 || !RegexUtils.isValidPhone(
                binding.edtContact.text.toString()
            )
        ) {
            binding.contact.error = resources.getString(R.string.enter_valid_phone_no)
            return false

        } else if (binding.categorySpinner.selectedItem.equals("- Choose type of feedback -")) {
            binding.spinnerCatError.visibility = View.VISIBLE
            return false
        } else if (binding.timeOfVisitSpinner.selectedItem.equals("- Choose time of visit -")) {
            binding.spinnerTimeOfVisitError.visibility = View.VISIBLE
            return false
        } else if (binding.typeOfVisitSpinner.selectedItem.equals("- Choose nature of visit -")) {
            binding.spinnerTypeOfVisitError.visibility = View.VISIBLE
            return false
        } else if (binding.stateSpinner.selectedItem.equals("- Choose state -")) {
            binding.spinnerStateError.visibility = View.VISIBLE
            return false
        } else if (binding.chooseKfcStateSpinner.selectedItem.equals("- Choose state -")) {
            binding.spinnerKfcStateError.visibility = View.VISIBLE
            return false
        } else if (binding.chooseKfcStateOutletSpinner.selectedItem.equals("- Choose outlet -")) {
            binding.spinnerKfcOutletError.visibility = View.VISIBLE
            return false
        } else if (binding.subject.text.toString().isEmpty()) {
            binding.subjectError.visibility = View.VISIBLE
            return false
        } else if (binding.message.text.toString().isEmpty()) {
            binding.messageError.visibility = View.VISIBLE
            return false
        }

        return true
    }

    /**
     * Offers camera, gallery or document as sources; Cancel, or dismissing the dialog, does
     * nothing.
     */
    private fun selectImage() {
        /*---- Choose option for user ----*/
        val options = arrayOf<CharSequence>("Take Photo", "Choose from Gallery", "Document", "Cancel")
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Select Image")
        builder.setItems(options) { _, item ->
            when {
                // Options are matched by their label text, so renaming an entry in the options
                // array needs the same change in this when.
                options[item] == "Document" -> {
                    val mimeTypes = arrayOf("application/pdf")
                    // Select a specific file type
                    val pdfIntent = Intent(Intent.ACTION_GET_CONTENT)
                        .setType("application/pdf")
                        .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes)
                    pdfResultLauncher.launch(pdfIntent)
                }
                options[item] == "Choose from Gallery" -> {
                    callAndroidPhotoPicker()

                }
                options[item] == "Take Photo" -> {
                    // Without camera permission this only asks for it; the user must pick Take
                    // Photo again after granting it.
                    if (checkCameraPermission()) {
                        // Permission is already granted
                        val takePicture = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
                        cameraLauncher.launch(takePicture)
                    } else {
                        // Request the permission
                        requestCameraAndGalleryPermissions()
                    }

                }
                options[item] == "Cancel" -> {
                }
            }
        }
        builder.show()
    }

    private fun callAndroidPhotoPicker() {
        // Launch the photo picker and let the user choose only images.
        pickMedia.launch(PickVisualMediaRequest(ActivityResultContracts.PickVisualMedia.ImageOnly))
    }

    /**
     * Writes the bitmap as a JPEG at quality 95 to "<filename>.jpg" in the app's private files
     * directory on the IO dispatcher; it returns false rather than throwing if compress fails or
     * the stream errors.
     */
    suspend fun savePhotoToInternalStorage(filename: String, bmp: Bitmap): Boolean {
        return withContext(Dispatchers.IO) {
            try {
                openFileOutput("$filename.jpg", MODE_PRIVATE).use { stream ->
                    if (!bmp.compress(Bitmap.CompressFormat.JPEG, 95, stream)) {
                        throw IOException("Couldn't save bitmap.")
                    }
                }
                true
            } catch (e: IOException) {
                e.printStackTrace()
                false
            }
        }
    }

    /**
     * Registered in a property initializer, so it is created at construction, before the activity
     * starts; registering later would throw.
     */
    private var pdfResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result: ActivityResult ->
            if (result.resultCode == Activity.RESULT_OK) {
                val data: Intent? = result.data
                if (data != null) {
                    try {
                        var pdfSize: Int = 0
                        var pdfPath = ""
                        // If the result carries no Uri, pdfSize stays 0 and pdfPath stays empty,
                        // so the size check passes and an entry with an empty path is still added.
                        data.data?.let {
                            pdfPath = makeFileCopyInCacheDir(it).toString()
                            val returnCursor = contentResolver.query(it, null, null, null, null)!!
                            // Read the file size from the cursor, in kilobytes
                            val sizeIndex: Int = returnCursor.getColumnIndex(OpenableColumns.SIZE)
                            returnCursor.moveToFirst()
                             // Same byte-to-kilobyte conversion as the photo picker: divide the
                             // SIZE column by 1000.
                             pdfSize = returnCursor.getInt(sizeIndex)
                             pdfSize /= 1000
                            Timber.tag("TAG").d("pdfResultLauncher SIZE ===$pdfSize")
                            val fileDescriptor = contentResolver.openFileDescriptor(it,"r")

                            Timber.tag("TAG").d("pdfResultLauncher fileDescriptor ===$fileDescriptor")

                            returnCursor.close()
                        }



                        if(pdfSize < 3072) {
                            if (contactUsViewModel.mediaFileList.value?.size!! < 5) {
                                contactUsViewModel.mediaFileList.value?.add(
                                    MediaFile(
                                        File(pdfPath).name,
                                        null,
                                        resources.getDrawable(R.drawable.ic_baseline_picture_as_pdf_24),
                                        pdfPath,
                                        "0"
                                    )
                                )
                                binding.contactUsMediaFileListAdapter?.updateList(contactUsViewModel.mediaFileList.value!!)

                            } else {
                                this.popUpMessage(
                                    "Error",
                                    "Maximum files should be less than 5",
                                    "Okay",
                                    ""
                                )
                            }
                        }else {
                            this.popUpMessage(
                                "Error",
                                "Maximum file size should be less than 3MB",
                                "Okay",
                                ""
                            )
                        }
                    }catch (E: Exception){

                    }

                }

            }
        }

    /**
     * The camera result's "data" extra holds a small bitmap; it is attached as type "1" with an
     * empty path and also saved to internal storage under a random UUID name.
     */
    private var cameraLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            if (result.resultCode == Activity.RESULT_OK) {
                // There are no request codes

                val data: Intent? = result.data
                if (data != null) {
                       var bitmap =  data.extras?.get("data") as Bitmap
                    val randomFileName = UUID.randomUUID().toString()

                    if(contactUsViewModel.mediaFileList.value?.size!! < 5) {
                        contactUsViewModel.mediaFileList.value?.add(MediaFile(
                            "$randomFileName.jpg",
                            bitmap,
                            resources.getDrawable(R.drawable.ic_baseline_picture_as_pdf_24),
                            "",
                            "1")
                        )

                        // The save runs in a coroutine and is not awaited, so the list updates
                        // before the JPEG is written.
                        lifecycleScope.launch {
                            savePhotoToInternalStorage(randomFileName, bitmap)
                        }

                        binding.contactUsMediaFileListAdapter?.updateList(contactUsViewModel.mediaFileList.value!!)
                    } else {
                        this.popUpMessage("Error", "Maximum files should be less than 5", "Okay", "")

                    }

                }
            }
        }

    /**
     * Request code 0 is fixed; this activity does not override the permission callback, so the
     * result only matters on the next Take Photo tap.
     */
    private fun requestCameraAndGalleryPermissions() {
        ActivityCompat.requestPermissions(
            this, arrayOf(Manifest.permission.CAMERA),
            0
        )
    }

    private fun checkCameraPermission(): Boolean {
        return (ContextCompat.checkSelfPermission(
            this,
            Manifest.permission.CAMERA
        ) == PackageManager.PERMISSION_GRANTED)
    }

    /**
     * The index comes from the adapter and must match the position in the shared mediaFileList,
     * which is the same list that was passed to updateList.
     */
    override fun onClickOnDelete(index: Int, item: MediaFile) {
        contactUsViewModel.mediaFileList.value?.removeAt(index)
        contactUsViewModel.mediaFileList.value?.let {
         binding.contactUsMediaFileListAdapter?.updateList(it)
       }
    }



    /**
     * Opens a date picker that starts on today, with today as its max date, so future visit dates
     * cannot be picked.
     */
    private fun selectDate() {

           val cal = Calendar.getInstance()
           val year = cal[Calendar.YEAR]
           val month = cal[Calendar.MONTH]
           val day_of_month = cal[Calendar.DAY_OF_MONTH]
           val dialog = DatePickerDialog(
               this,
               android.R.style.Theme_Holo_Light_Dialog_MinWidth, mDateSetListener, year, month, day_of_month
           )

           dialog.datePicker.maxDate = cal.timeInMillis
           // A transparent window background lets the Holo dialog theme draw without the default
           // frame.
           dialog.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

           dialog.show()

    }

    /**
     * Copies the content behind the Uri into the cache directory under its display name and
     * returns the absolute path; if there is no cursor or anything throws, it falls back to
     * UriPathUtils' path lookup.
     */
    private fun makeFileCopyInCacheDir(contentUri: Uri): String? {
        return try {
            val filePathColumn = arrayOf(
                MediaStore.Images.ImageColumns._ID,
                MediaStore.Images.ImageColumns.TITLE,
                MediaStore.Images.Media.DATA,
                MediaStore.Images.Media.SIZE,
                MediaStore.Images.ImageColumns.DATE_ADDED,
                MediaStore.Images.ImageColumns.DISPLAY_NAME,
                MediaStore.Images.Media.DATA,
                MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.DISPLAY_NAME
            )
            val returnCursor = this.getContentResolver().query(contentUri, filePathColumn, null, null, null)
            if (returnCursor != null) {
                returnCursor.moveToFirst()
                val nameIndex = returnCursor.getColumnIndexOrThrow(MediaStore.MediaColumns.DISPLAY_NAME)
                val name = returnCursor.getString(nameIndex)
                val cacheDir = this.getCacheDir()
                // Only the last path segment of the display name is kept, and the canonical-path
                // check below rejects any name that would resolve outside cacheDir.
                val file = File(cacheDir, File(name).name)
                if (!file.canonicalPath.startsWith(cacheDir.canonicalPath + File.separator)) {
                    throw IOException("Invalid file name: $name")
                }
                val inputStream = this.getContentResolver().openInputStream(contentUri)
                val outputStream = FileOutputStream(file)
                // Uses the stream's available() estimate capped at 1 MiB as the buffer size, or a
                // full 1 MiB when available() reports 0.
                val bufferSize = Math.min(inputStream!!.available(), 1024 * 1024).takeIf { it > 0 } ?: (1024 * 1024)
                val buffers = ByteArray(bufferSize)
                var read = 0
                while (inputStream.read(buffers).also { read = it } != -1) {
                    outputStream.write(buffers, 0, read)
                }
                inputStream.close()
                outputStream.close()
                file.absolutePath
            } else {
                UriPathUtils.getRealPathFromURI(this, contentUri).toString()
            }
        } catch (e: Exception) {
            UriPathUtils.getRealPathFromURI(this, contentUri).toString()
        }
    }
    /**
     * Shows a non-cancelable dialog with the description and an OK button; the title is always
     * hidden, and the cancel button appears only when its text is non-empty, which no call here
     * passes.
     */
    private fun popUpMessage(title: String, desc: String, btnOk: String, btnCancel: String) {
        val alertDialog = Dialog(this)
        alertDialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        alertDialog.setCancelable(false)
        val binding: CustomPopLayoutBinding =
            DataBindingUtil.inflate(
                LayoutInflater.from(this), R.layout.custom_pop_layout, null, false
            )
        val rectangle = Rect()
        val window = alertDialog.window
        window?.decorView?.getWindowVisibleDisplayFrame(rectangle)
        // Sets the dialog's minimum width to the visible display frame width of the dialog window,
        // as measured before the content is set.
        val width = rectangle.width() * 1f
        binding.root.rootView.minimumWidth = width.roundToInt()
        alertDialog.setContentView(binding.root)

        binding.textViewTitle.visibility = View.GONE
        binding.textViewTitle.text = title
        binding.textViewDescription.text = desc
        binding.btnOk.text = btnOk
        if (btnCancel.isNotEmpty()) {
            binding.btnCancel.visibility = View.VISIBLE
            binding.btnCancel.text = btnCancel
        } else {
            binding.btnCancel.visibility = View.GONE
        }
        binding.btnOk.setOnClickListener {
            alertDialog.dismiss()
        }
        binding.btnCancel.setOnClickListener {
            alertDialog.dismiss()

        }

        alertDialog.show()
    }

    /**
     * Decodes every readable .jpg file in the private files directory into a bitmap with its name
     * and path; if the directory cannot be listed, it returns an empty list.
     */
    suspend fun loadPhotosFromInternalStorage(): List<InternalStoragePhoto> {
        return withContext(Dispatchers.IO) {
            val files = filesDir.listFiles()
            files?.filter { it.canRead() && it.isFile && it.name.endsWith(".jpg") }?.map { file ->
                val bytes = file.readBytes()
                var pdfPath = file.path
                Timber.tag("TAG").d("PATH>>>>>>>>>>>"+file.path)
                val bmp = BitmapFactoryInstrumentation.decodeByteArray(bytes, 0, bytes.size)
                InternalStoragePhoto(file.name, bmp, pdfPath)
            } ?: listOf()
        }
    }

    /**
     * Builds the request inside a lifecycle coroutine, so it is cancelled if the activity is
     * destroyed before the LiveData is observed.
     */
    private fun postFeedbackForm() {

        val imageList = ArrayList<File>()

        lifecycleScope.launch {
            // This IO step is awaited, so it finishes before the attachment loop below adds to
            // imageList.
            async(Dispatchers.IO) {
                 ContactUsActivityPostFeedbackFormOperationClosure1x1(this@ContactUsActivity, imageList).invoke(this)
            }.await()

          contactUsViewModel.mediaFileList.value?.let {
                  for(item in it) {
                      // Only type "0" entries, which are picked files with cache paths, are sent
                      // as files; camera shots are type "1" and are not added here.
                      if(item.type.equals("0")) {
                          imageList.add(File(item.filePath.toString()))

                      }
                  }
              }


            // The body is the message, then four newlines, then one labelled line per stored
            // value; a key missing from the map shows as "null" through string concatenation.
            var contentInquiry = binding.message.text.toString() + "\n\n"

            contactUsViewModel.dateOfVisit.value?.let {
                contactUsViewModel.contentsArrayList.value?.put(
                    "Date of Visit",
                    it
                )
            }
            contactUsViewModel.contentsArrayList.value?.put("Channel", "Android")


            if (binding.edtContact.text.toString().isNotEmpty())
                contactUsViewModel.contentsArrayList.value?.put("Contact", binding.edtContact.text.toString())


            // These literal keys must equal the label texts the spinner listeners used as keys, or
            // the lookups return null.
            val dateofVisit = "Date of Visit:" + contactUsViewModel.contentsArrayList.value?.get("Date of Visit") + "\n"
            val timeofVisit = "Time Of Visit:" + contactUsViewModel.contentsArrayList.value?.get("*Time Of Visit") + "\n"
            val typeofVisit = "Type of Visit:" + contactUsViewModel.contentsArrayList.value?.get("*Type of visit") + "\n"
            val contactus = "Contact:" + contactUsViewModel.contentsArrayList.value?.get("Contact") + "\n"
            val state = "State:" + contactUsViewModel.contentsArrayList.value?.get("*State") + "\n"
            val channel = "Channel:" + contactUsViewModel.contentsArrayList.value?.get("Channel") + "\n\n"
            val kfcState = "KFC Outlet:" + contactUsViewModel.contentsArrayList.value?.get("*State") +", "+contactUsViewModel.contentsArrayList.value?.get("KFC Outlet")



            contentInquiry += "\n\n" + dateofVisit + timeofVisit + typeofVisit + contactus + state + channel + kfcState


            contactUsViewModel.postFeedbackData(
                binding.edtName.text.toString(),
                binding.edtEmail.text.toString(),
                binding.subject.text.toString(),
                binding.message.text.toString(),
                contentInquiry.toString(),
                contactUsViewModel.categoryDataIndex.value.toString(), imageList
            ).observe(this@ContactUsActivity, ResourceObserver(this::class.java.simpleName, {
                // The four observer callbacks forward to separate closure objects that each take
                // this activity, and the last two also receive the payload or error text.
                ContactUsActivityPostFeedbackFormClosure1x3(this@ContactUsActivity)()
            }, {
                ContactUsActivityPostFeedbackFormClosure1x4(this@ContactUsActivity)()
            }, {
                ContactUsActivityPostFeedbackFormClosure1x5(this@ContactUsActivity)(it)
            }, {
                ContactUsActivityPostFeedbackFormClosure1x6(this@ContactUsActivity)(it.orEmpty())
            }))


        }


    }

    /**
     * Rebuilds both state spinners from the server store list, with a progress dialog shown while
     * it loads and a toast on error.
     */
    private fun getKfcOutletDataFromState() {
        if (contactUsViewModel.kfcState.value?.isNotEmpty() == true) {
            contactUsViewModel.kfcState.value?.clear()
        }


    contactUsViewModel.getKfcStoreList().observe(this, ResourceObserver(this@ContactUsActivity::class.java.simpleName, {
        progressDialog.dialog.cancel()
    },
            {
                progressDialog.show(this, "Loading...")
            },
            { dataResponse ->
                val data = dataResponse
                progressDialog.dialog.cancel()
                data.allLocation?.let {
                    contactUsViewModel.locationCollection.value =
                        it.locations as ArrayList<SelfCollectStorebyLatLongAllQuery.Location>
                    it.locations?.forEachIndexed { index, item ->

                        if (item != null) {
                            // The placeholder goes in front only when the first location is
                            // non-null, since null items are skipped before this index check.
                            if (index == 0) {
                                contactUsViewModel.kfcState.value?.add("- Choose state -")
                            }
                            contactUsViewModel.kfcState.value?.add(
                                item.state ?: ""
                            )

                        }
                    }


                    // Keeps the first occurrence of each state, in server order, by skipping any
                    // entry that the containment closure matches against entries already kept.
                    val unique = ArrayList<String>()
                    for (c in contactUsViewModel.kfcState.value ?: ArrayList()) {
                        if (!unique.any { ContactUsActivityGetKfcOutletDataFromStateAlreadyContainedClosure3x1(c)(it) }) {
                            unique.add(c)
                        }
                    }

                    // Creating adapter for spinner
                    val dataAdapter = ArrayAdapter(
                        this,
                        R.layout.spinner_items,   // Layout
                        unique    // Array

                    )
                    // Drop down layout style
                    dataAdapter.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

                    // attaching data adapter to spinner
                    binding.stateSpinner.adapter = dataAdapter

                    // A separate adapter with the same list drives the second state spinner, so
                    // both offer identical choices.
                    val dataAdapter2 = ArrayAdapter(
                        this,
                        R.layout.spinner_items,   // Layout
                        unique    // Array

                    )
                    // Drop down layout style
                    dataAdapter2.setDropDownViewResource(R.layout.simple_spinner_dropdown_item)

                    // attaching data adapter to spinner
                    binding.chooseKfcStateSpinner.adapter = dataAdapter2

                }



            },
            { error ->
                progressDialog.dialog.cancel()
                Toast.makeText(this,error, Toast.LENGTH_SHORT).show()
            },

            )
    )

    }


    /**
     * Returns the choose-outlet placeholder followed by the names of every stored location whose
     * state equals item; parentIndex is not used.
     */
    private fun getKfcList(parentIndex: Int, item: String): ArrayList<String> {
        val kfcList = ArrayList<String>()

        kfcList.add(getString(R.string.choose_outlet))

        // A null location never matches, so the placeholder alone is returned when no state
        // matches or locations have not loaded yet.
        contactUsViewModel.locationCollection.value?.filter { it?.state == item }?.let {
            if(it.isNotEmpty()) {
                it.forEachIndexed { _, element ->
                    kfcList.add(element?.name.toString())
                }
            }
        }

        return kfcList
    }
    override fun onStop() {
        super.onStop()
        // Uploads buffered analytics events whenever the screen leaves the foreground.
        TreasureDataLogger.uploadAllBufferedEvents()

    }

    private val onBackPressedCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            callHomeActivity()
        }
    }

    /**
     * Starts the maintenance or home screen in a new cleared task and finishes every activity in
     * this affinity, so back from there cannot return to the form.
     */
    private fun callHomeActivity() {
        if (mTag.equals("Maintenance")) {
            val intent = Intent(this, MaintenanceActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            finishAffinity()
        } else {
            val intent = Intent(this, HomeActivity::class.java)
            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(intent)
            overridePendingTransition(R.anim.slide_in_up, R.anim.slide_out_up)
            finishAffinity()
        }
    }

}
