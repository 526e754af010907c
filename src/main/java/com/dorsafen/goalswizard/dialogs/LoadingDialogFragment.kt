/*
 * Shows a loading dialog inside BaseDialogFragment's frame, with the cancel button hidden and its
 * content view built from a binding inflated in onCreate. Title and subtitle are kept as fields
 * until onViewCreated applies them, so setTitle and setSubTitle take effect only when called
 * before the view exists.
 */
package com.dorsafen.goalswizard.dialogs

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.dorsafen.goalswizard.databinding.FragmentLoadingDialogBinding
import com.dorsafen.goalswizard.datamodels.MenuItem

/**
 * Loading dialog with an optional title and subtitle
 */
class LoadingDialogFragment : BaseDialogFragment() {
    private var _binding: FragmentLoadingDialogBinding? = null

    /**
     * Throws once onDestroyView has cleared the binding.
     */
    private val binding get() = _binding!!

    private var title: CharSequence = ""

    private var subTitle: CharSequence = ""

    fun setTitle(title: CharSequence) {
        this.title = title
    }

    private var listener: ((MenuItem) -> Unit)? = null
    fun setSubTitle(sub: CharSequence) {
        this.subTitle = sub
    }

    fun setOnClickListener(listener: (MenuItem) -> Unit) {
        this.listener = listener
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        super.showCancelButton(false)
        _binding = FragmentLoadingDialogBinding.inflate(LayoutInflater.from(requireActivity()))
        val contentView = binding.root;
        super.setContentLayoutView(contentView)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // An empty title leaves the layout's own title text. The subtitle is shown only when one
        // was set; otherwise the layout's visibility is kept.
        if (title.isNotEmpty()) {
            binding.tvTitle.text = title
        }

        if (subTitle.isNotEmpty()) {
            binding.tvSubtitle.text = subTitle
            binding.tvSubtitle.visibility = View.VISIBLE
        }
    }

    companion object {
        const val TAG = "LoadingDialogFragment"

        @JvmStatic
        fun newInstance(): LoadingDialogFragment =
            LoadingDialogFragment()
    }
}
