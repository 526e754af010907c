/*
 * Shows a dialog listing the items of a menu resource as tappable rows under a header icon and
 * title. inflateMenu builds the items into an off-screen menu and keeps them in menuItems. The
 * setItem* and hide methods change those same MenuItem objects, and onViewCreated turns every
 * visible one into a row. A row tap passes objectInstance and the tapped item to the listener. So
 * inflateMenu must run before the item setters and before the view is created, and edits made
 * after onViewCreated do not reach rows already built.
 */
package com.dorsafen.goalswizard.dialogs

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.widget.ActionMenuView
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.core.view.children

import com.dorsafen.goalswizard.R
import com.dorsafen.goalswizard.databinding.FragmentContextMenuDialogBinding
import com.dorsafen.goalswizard.ui.setColor

class ContextMenuDialogFragment : BaseDialogFragment(){
    private var _binding: FragmentContextMenuDialogBinding? = null
    private val binding get() = _binding!!
    private lateinit var menuItems : List<MenuItem>
    /**
     * The setter gets a different JVM name so it does not clash with the explicit setHeaderIconId
     * function, which compiles to the same signature; the same holds for the two properties below.
     */
    @set:JvmName("headerIconIdProperty")
    var headerIconId = 0
    @set:JvmName("objectInstanceProperty")
    var objectInstance : Any? = null
    @set:JvmName("headerTitleProperty")
    var headerTitle : CharSequence =""
    fun setHeaderIconId(iconId : Int){ headerIconId = iconId }
    fun setObjectInstance(obj : Any?){ objectInstance = obj }
    fun setHeaderTitle(title : CharSequence){ headerTitle = title }
    /**
     * Set by setOnClickListener; a row tap before that throws, since this lateinit is read on
     * every tap.
     */
    private lateinit var listener : (obj : Any, menu : MenuItem) -> Unit
    private var parentContext : Context? = null
    private var menu : Menu? = null
    /**
     * Finds the item by id in menuItems and ignores an unknown id; throws if inflateMenu has not
     * run, as menuItems is lateinit.
     */
    fun setItemText(itemId : Int, text : CharSequence){
        val item  = menuItems.find { it.itemId == itemId }
        if (item != null){
            item.title = text
        }
    }


    fun setItemIcon(itemId : Int, iconId : Int){
        val item  = menuItems.find { it.itemId == itemId }
        if (item != null){
            // Needs the context saved by inflateMenu; without it the icon is left unchanged.
            parentContext?.let { item.icon = ContextCompat.getDrawable(it, iconId) }
        }
    }
    fun setItemTextColor(itemId : Int, color : Int){
        val item  = menuItems.find { it.itemId == itemId }
        if (item != null){
            // toString drops any styling already on the title before setColor recolors the plain
            // text.
            item.setTitle(item.title.toString().setColor(color))
        }
    }
    fun hideMenuItemById(menuId : Int){
        val item = menuItems.find { it.itemId == menuId }
        if (item != null){
            item.isVisible = false
        }
    }
    fun setOnClickListener(listener: (obj : Any, menu : MenuItem) -> Unit){
        this.listener = listener
    }
    fun inflateMenu(menuId: Int, ctx : Context) {
        this.parentContext = ctx
        // The ActionMenuView only supplies an empty Menu to inflate into; it is never added to the
        // layout.
        this.menu = ActionMenuView(ctx).menu
        MenuInflater(ctx).inflate(menuId, menu)
        if (menu != null){
            // The list holds the live MenuItem objects, so later setter calls change what
            // ensureContent reads.
            menuItems = menu!!.children.toList()
        }
    }
    companion object {
        @JvmStatic fun newInstance() : ContextMenuDialogFragment {
            val fragment = ContextMenuDialogFragment()
            return fragment
        }
        const val TAG : String = "ContextMenuDialogFragment"
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showCancelButton(true)
        _binding = FragmentContextMenuDialogBinding.inflate(LayoutInflater.from(requireActivity()))
        super.setContentLayoutView(binding.root)
    }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Zero means no icon was set, leaving the layout's own image.
        if(headerIconId > 0) {
            binding.ivHeaderIcon.setImageResource(headerIconId)
        }
        binding.tvHeaderTitle.text =headerTitle
        ensureContent()
    }

    private fun ensureContent() {
        // Without inflateMenu the dialog shows only its header.
        if (::menuItems.isInitialized){
            for (menuItem in menuItems){
                if (menuItem.isVisible){
                    binding.contentRoot.addView(ensureTextView(menuItem))
                }
            }
        }
    }
    private fun ensureTextView(menuItem: MenuItem) : View {
        val view =  LayoutInflater.from(context).inflate(R.layout.context_menu_item, binding.contentRoot, false)
        val textView = view.findViewById<TextView>(R.id.textView)
        val iconImage = view.findViewById<ImageView>(R.id.iconImage)
        view.id = menuItem.itemId
        textView.text = menuItem.title
        if (menuItem.icon != null){
            iconImage.setImageDrawable(menuItem.icon)
        }

        // The whole row takes the tap, not only its words.
        view.setOnClickListener {
            // With a null objectInstance a tap does nothing.
            objectInstance?.let { it1 -> listener.invoke(it1, menuItem) }
        }
        return view
    }
}
