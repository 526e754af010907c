/*
 * Shows a full-screen, frameless, transparent dialog that places a bitmap snapshot beside a cell
 * and lists menu choices next to it. The caller inflates a menu resource with inflateMenu, may
 * hide entries with setItemVisibility and sets a click listener, then calls show with the position
 * and bitmap. These steps must come before the view is created, because onViewCreated builds one
 * row per menu item and positions the content at that point. Tapping a row passes objectInstance
 * and the item to the listener and dismisses; tapping outside the rows just dismisses.
 */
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
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentSubItemTooltipDialogBinding

class SubItemTooltipDialogFragment : DialogFragment() {


    private var _binding: FragmentSubItemTooltipDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView, where _binding is set and then cleared.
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
        binding.ivIcon.setImageBitmap(bitmap)
        placeBesideCell(binding.root, binding.ivIcon, binding.content, positionX, positionY)
    }

    fun show(manager: FragmentManager, tag: String?, x: Int, y: Int, bitmap: Bitmap?) {
        positionX = x
        positionY = y
        this.bitmap = bitmap
        // Calling show again while already added only updates the stored position and bitmap; the
        // view that was already built is not moved.
        if (!isAdded) {
            super.show(manager, tag)
        }
    }

    private fun configureWindow() {
        dialog?.window?.apply {
            attributes = attributes.apply {
                gravity = Gravity.TOP
                // The whole screen: the snapshot and the choices are placed in it, at the cell.
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }

            setBackgroundDrawableResource(R.drawable.transparent)
        }
    }

    fun inflateMenu(menuId: Int, ctx: Context) {
        val menu = ActionMenuView(ctx).menu
        MenuInflater(ctx).inflate(menuId, menu)
        // The ActionMenuView only supplies a Menu to inflate into; its items are copied into a
        // list.
        menuItems = menu.children.toList()
    }

    private fun ensureContent() {
        // Without inflateMenu the dialog shows only the snapshot.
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
        // Visibility is read once here, so setItemVisibility after the view is built does not
        // change the rows.
        view.visibility = if (menuItem.isVisible) View.VISIBLE else View.GONE
        text.text = menuItem.title
        // Readable on the choices' box (its rows' colour), by day and by night.
        text.setTextColor(ContextCompat.getColor(view.context, R.color.rv_item_title_text_color))

        if (menuItem.icon != null) icon.setImageDrawable(menuItem.icon)

        view.setOnClickListener {
            // The listener is called only when objectInstance is set; the dialog is dismissed
            // either way.
            objectInstance?.let { it1 -> listener(it1, menuItem) }

            dismiss()
        }

        return view
    }

    fun setItemVisibility(itemId: Int, isVisible: Boolean) {
        // Must be called after inflateMenu, since menuItems is read without a check; an unknown id
        // changes nothing.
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
