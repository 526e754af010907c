/*
 * Shows a dialog that lets the user take a photo, pick one from the gallery, or delete the image
 * tied to the File placed in fileLiveData by the caller. An observer on fileLiveData shows the
 * preview and the delete button only for a File that is already stored. Camera and gallery results
 * both go to saveImage. saveImage either hands the bitmap to the shared FilesViewModel or replaces
 * the stored File, then dismisses. Dismissing always resets fileLiveData to null.
 */
package com.dorsafen.goalswizard.dialogs

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.MediatorLiveData
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentImageDialogBinding
import com.dorsafen.goalswizard.ui.dispatchTakePictureIntent
import com.dorsafen.goalswizard.ui.main.MainActivity
import com.dorsafen.goalswizard.ui.toBitmap
import com.dorsafen.goalswizard.viewmodels.FilesViewModel
import com.dorsafen.goalswizard.wizard.database.models.File
import com.dorsafen.goalswizard.wizard.loadImage
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

class ImageDialogFragment : BaseDialogFragment() {

    private var _binding: FragmentImageDialogBinding? = null
    /**
     * Valid only from onCreate until onDestroyView; reading it outside that window throws a
     * NullPointerException.
     */
    private val binding get() = _binding!!

    private val filesViewModel: FilesViewModel by activityViewModels()

    /**
     * Public so the caller can set the target File; its objectId and modelId choose the paths
     * taken by the observer, saveImage and delete.
     */
    val fileLiveData = MediatorLiveData<File?>()
    /**
     * Set when the camera is launched and read when its result returns, so it must outlive the
     * launch.
     */
    private var currentPhotoPath: String? = null

    private var requestImageCapture: ActivityResultLauncher<Intent>? = null
    private var requestImageFromGallery: ActivityResultLauncher<Intent>? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.showCancelButton(true)
        // Inflated in onCreate and handed to the base class through setContentLayoutView rather
        // than returned from onCreateView.
        _binding = FragmentImageDialogBinding.inflate(LayoutInflater.from(requireActivity()))
        super.setContentLayoutView(binding.root)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requestImageCapture = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                // Runs only on RESULT_OK with a recorded path; a cancelled capture leaves the
                // dialog open.
                currentPhotoPath?.let { saveImage(java.io.File(it).toBitmap()) }
            }
        }

        requestImageFromGallery = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { activityResult ->
            if (activityResult.resultCode == Activity.RESULT_OK) {
                val uri = activityResult.data?.data
                val bitmap = MediaStore.Images.Media.getBitmap(requireActivity().contentResolver, uri)
                if (bitmap != null) {
                    saveImage(bitmap)
                } else {
                    // A gallery pick that yields no bitmap closes the dialog without saving
                    // anything.
                    dismiss()
                }
            }
        }

        binding.tvTake.setOnClickListener {
            MainActivity.isFromPictureCaptureScreen = true
            // The first element of the pair is the capture intent and the second is the file path
            // the photo is written to.
            val pair = dispatchTakePictureIntent(requireContext())
            currentPhotoPath = pair.second
            requestImageCapture?.launch(pair.first)
        }
        binding.tvChoose.setOnClickListener {
            MainActivity.isFromPictureCaptureScreen = true
            val pickPhoto = Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
            requestImageFromGallery?.launch(pickPhoto)
        }
        binding.tvDelete.setOnClickListener {
            delete()
        }

        fileLiveData.observe(viewLifecycleOwner) { file ->
            val isExists = file != null && file.objectId > 0
            val visibility = if (isExists) View.VISIBLE else View.GONE
            binding.imageView.visibility = visibility
            binding.tvDelete.visibility = visibility
            if (isExists) {
                file?.let {
                    loadImage(
                        context,
                        it,
                        it.toBitmap(resources.getDimensionPixelSize(R.dimen.image_view_corners)),
                        imageView = binding.imageView
                    )
                }
            }
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        // Cleared before the base dismissal runs, so observers see null once the dialog closes.
        fileLiveData.value = null
        super.onDismiss(dialog)
    }

    /**
     * Runs on the main dispatcher; with no File set it returns early and the dialog stays open.
     */
    private fun saveImage(bitmap: Bitmap) = GlobalScope.launch(Dispatchers.Main) {
        val file = fileLiveData.value ?: return@launch
        // With no owning model, for example modelId 0, nothing is written here, and the bitmap is
        // left for whoever observes bitmapLiveData.
        if (file.modelId <= 0) {
            // No owning model yet: hand the bitmap over to the shared view model
            filesViewModel.bitmapLiveData.value = bitmap
            dismiss()
        } else {
            val modelType = file.modelType
            val modelId = file.modelId
            if (file.objectId > 0) {
                // The previous stored File is deleted and awaited before the new one, with the
                // same modelType and modelId, is saved.
                file.delete().await()
            }
            val newFile = File(modelType = modelType, modelId = modelId).apply { setBitmap(bitmap) }
            newFile.save().await()
            dismiss()
        }
    }

    /**
     * runBlocking holds the calling thread, here the click handler's main thread, until the
     * awaited delete completes.
     */
    private fun delete() = runBlocking {
        fileLiveData.value?.let { file ->
            if (file.objectId > 0) {
                // The shared bitmap is cleared before the stored File is removed.
                filesViewModel.bitmapLiveData.value = null
                file.delete().await()
            }
        }
        // Reached whether or not anything was deleted, so tapping delete always closes the dialog.
        dismiss()
    }

    companion object {
        @JvmStatic
        fun newInstance() = ImageDialogFragment()

        const val TAG = "ImageDialogFragment"
    }
}
