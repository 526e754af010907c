package com.dorsafen.goalswizard.ui.main.activities.stats.statstooltips

import android.content.Context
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
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentStatsTooltipDialogBinding
import com.dorsafen.goalswizard.ui.tooltips.placeBesideCell

/**
 * The menu shown over a tapped cell of the stats tables: the cell's snapshot at its place on the
 * screen with the menu's items beside it. A tap on an item reports it with objectInstance, the
 * task or occurrence of the cell, and dismisses the menu; objectParent is set for a sub-routine's
 * cell.
 */
class StatsTooltipDialogFragment : DialogFragment() {
    private var _binding: FragmentStatsTooltipDialogBinding? = null
    private val binding get() = _binding!!

    private var positionX = 0
    private var positionY = 0
    private var bitmap: Bitmap? = null
    private var menuItems: List<MenuItem> = listOf()
    private var listener: ((Any, MenuItem) -> Unit)? = null

    var objectInstance: Any? = null
    var objectParent: Any? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setStyle(STYLE_NO_FRAME, theme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = FragmentStatsTooltipDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        dialog?.window?.apply {
            attributes = attributes.apply {
                gravity = Gravity.TOP
                // The whole screen: the snapshot and the choices are placed in it, at the cell.
                width = ViewGroup.LayoutParams.MATCH_PARENT
                height = ViewGroup.LayoutParams.MATCH_PARENT
            }
            setBackgroundDrawableResource(R.drawable.transparent)
        }
        binding.root.setOnClickListener { dismiss() }
        binding.ivIcon.setImageBitmap(bitmap)
        placeBesideCell(binding.root, binding.ivIcon, binding.content, positionX, positionY)
        menuItems.filter { it.isVisible }.forEach { item ->
            val row = layoutInflater.inflate(R.layout.context_menu_item, binding.content, false)
            row.id = item.itemId
            row.findViewById<TextView>(R.id.textView).apply {
                text = item.title
                // Readable on the choices' box (its rows' colour), by day and by night.
                setTextColor(ContextCompat.getColor(context, R.color.rv_item_title_text_color))
            }
            item.icon?.let { row.findViewById<ImageView>(R.id.iconImage).setImageDrawable(it) }
            row.setOnClickListener {
                objectInstance?.let { listener?.invoke(it, item) }
                dismiss()
            }
            binding.content.addView(row)
        }
    }

    /** Shows the menu with the snapshot at x, y (pixels on the screen); a second call while shown only moves it. */
    fun show(manager: FragmentManager, tag: String?, x: Int, y: Int, bitmap: Bitmap?) {
        positionX = x
        positionY = y
        this.bitmap = bitmap
        if (!isAdded) super.show(manager, tag)
    }

    fun inflateMenu(menuId: Int, context: Context) {
        val menu = ActionMenuView(context).menu
        MenuInflater(context).inflate(menuId, menu)
        menuItems = menu.children.toList()
    }

    fun setItemVisibility(itemId: Int, isVisible: Boolean) {
        menuItems.find { it.itemId == itemId }?.isVisible = isVisible
    }

    fun setOnClickListener(listener: (Any, MenuItem) -> Unit) {
        this.listener = listener
    }

    companion object {
        @JvmStatic
        fun newInstance() = StatsTooltipDialogFragment()
    }
}
