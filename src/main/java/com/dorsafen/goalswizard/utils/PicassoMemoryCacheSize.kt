/*
 * Installs a global Picasso instance whose LRU memory cache holds a quarter of the app's heap
 * limit, using the large limit when the manifest requests a large heap.
 */
package com.dorsafen.goalswizard.utils

import android.app.ActivityManager
import android.content.Context
import android.content.pm.ApplicationInfo
import com.squareup.picasso.LruCache
import com.squareup.picasso.Picasso

object PicassoMemoryCacheSize {

    fun changePicassoMemoryCacheSize(context: Context){
        val builder = Picasso.Builder(context)
        builder.memoryCache(LruCache(calculateMemoryCacheSize(context)))
        val built = builder.build()
        // Picasso accepts a singleton only once, before any Picasso.get() call; otherwise it
        // throws.
        Picasso.setSingletonInstance(built)
        Picasso.get().setIndicatorsEnabled(false)
    }

    private fun calculateMemoryCacheSize(context: Context): Int {
        val am = context.getSystemService(Context.ACTIVITY_SERVICE) as ActivityManager
        val largeHeap = context.applicationInfo.flags and ApplicationInfo.FLAG_LARGE_HEAP != 0
        var memoryClass = am.memoryClass
        if (largeHeap) {
            memoryClass = am.largeMemoryClass
        }
        // Use a quarter of the available heap.
        return (1024L * 1024L * memoryClass / 4).toInt()
    }

}
