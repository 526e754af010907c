package com.dorsafen.goalswizard.ui.tooltips

import android.graphics.Bitmap
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ActionMenuView
import android.widget.ImageView
import android.widget.TextView
import android.content.Context
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentSubItemTooltipDialogBinding
import com.dorsafen.goalswizard.wizard.convertDpToPixel
import com.dorsafen.goalswizard.wizard.getDisplaySize

class SubItemTooltipDialogFragment : DialogFragment() {


    private var _binding: FragmentSubItemTooltipDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; access outside that range throws.
     */
    private val binding get() = _binding!!

    private var positionX: Int = 0
    private var positionY: Int = 0
    private var bitmap: Bitmap? = null

    private lateinit var menuItems: List<MenuItem>
    private lateinit var listener: (Any?, MenuItem) -> Unit

    var objectInstance: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, theme)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding =
            FragmentSubItemTooltipDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        configureWindow()
        ensureContent()
        binding.root.setOnClickListener {
            dismiss()
        }
        // Values come from show(), which must run before the view is created.
        binding.ivIcon.setImageBitmap(bitmap)
        binding.ivIcon.x = positionX.toFloat()

        // Posting waits for layout, so the measured heights used in setConstraints are real.
        binding.ivIcon.post {
            setConstraints()

        }
    }

    fun show(manager: FragmentManager, tag: String?, x: Int, y: Int, bitmap: Bitmap?) {
        positionX = x
        positionY = y
        this.bitmap = bitmap
        // Repeated calls only update the position and bitmap, which apply when the view is next
        // created; the dialog is not added twice.
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    private fun configureWindow() {
        val size = requireContext().getDisplaySize()
        binding.root.minWidth = size.x
        dialog?.window?.apply {
            attributes.apply {
                gravity = Gravity.TOP
                // The vertical offset from the top of the screen is in pixels.
                y = positionY
                setAttributes(this)
            }

            setBackgroundDrawableResource(R.drawable.transparent)
        }
    }

    private fun setConstraints() {
        val size = requireContext().getDisplaySize()
        val triangleHeight = binding.ivIcon.measuredHeight
        val menuHeight = binding.content.measuredHeight

        // Show the menu above the icon when it would not fit below it
        val reverseMode = triangleHeight + menuHeight + positionY > size.y

        ConstraintSet().apply {
            clone(binding.root)
            if (reverseMode) {
                connect(R.id.iv_icon, ConstraintSet.TOP, R.id.content, ConstraintSet.BOTTOM)
            } else {
                connect(R.id.content, ConstraintSet.TOP, R.id.iv_icon, ConstraintSet.BOTTOM)
            }
            applyTo(binding.root)
        }

        // Shifts the window up by 24dp; positionY is changed in place, so each further call shifts
        // it again.
        positionY -= convertDpToPixel(24f, requireContext()).toInt()
        dialog?.window?.apply {
            attributes.apply {
                gravity = Gravity.TOP
                // In reverse mode the window moves up by the menu height so the icon stays at the
                // anchor with the menu above it.
                y = if (reverseMode) positionY - menuHeight else positionY
                setAttributes(this)
            }
        }
    }

    fun inflateMenu(menuId: Int, ctx: Context) {
        val menu = ActionMenuView(ctx).menu
        MenuInflater(ctx).inflate(menuId, menu)
        // Items are copied out so visibility can be changed before the view is built.
        menuItems = menu.children.toList()
    }

    private fun ensureContent() {
        // Without inflateMenu the tooltip shows only the icon.
        if (::menuItems.isInitialized) {
            menuItems.forEach {
                binding.content.addView(ensureTextView(it))
            }
        }
    }

    private fun ensureTextView(menuItem: MenuItem): View {
        val view =
            LayoutInflater.from(context)
                .inflate(R.layout.context_menu_item, binding.root, false)
        val text = view.findViewById<TextView>(R.id.textView)
        val icon = view.findViewById<ImageView>(R.id.iconImage)
        view.id = menuItem.itemId
        // Visibility is read once when the view is built; setItemVisibility after that has no
        // effect on the shown rows.
        view.visibility = if (menuItem.isVisible) View.VISIBLE else View.GONE
        text.text = menuItem.title

        if (menuItem.icon != null) icon.setImageDrawable(menuItem.icon)

        view.setOnClickListener {
            // The listener runs only when objectInstance is set; the dialog is dismissed either
            // way.
            objectInstance?.let { it1 -> listener(it1, menuItem) }

            dismiss()
        }

        return view
    }

    fun setItemVisibility(itemId: Int, isVisible: Boolean) {
        // Must be called after inflateMenu, otherwise menuItems is uninitialised and this throws.
        menuItems.find { it.itemId == itemId }?.isVisible = isVisible
    }

    fun setOnClickListener(listener: (Any?, MenuItem) -> Unit) {
        this.listener = listener
    }

    companion object {
        const val TAG = "StatsTooltipDialogFragment"

        @JvmStatic
        fun newInstance() = SubItemTooltipDialogFragment()
    }
}
