package com.velleren.aladala

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The start command (README): the backend stand-in on a free loopback port, then the launcher
 * under Robolectric through the splash to Home. Prints the texts Home shows and saves a picture
 * of it to target/home.png.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w400dp-h800dp")
class AppStart {
    @Test
    fun start() {
        val main = launch(lang = null)
        val selling = main.findViewById<RecyclerView>(R.id.selling_recycle)
        waitUntil("home") { (selling.adapter?.itemCount ?: 0) > 0 }
        // Glide loads the pictures on its own threads
        val until = System.currentTimeMillis() + 3000
        waitUntil { System.currentTimeMillis() > until }
        val root = main.window.decorView
        println("Backend stand-in: ${Stand.backend.url}")
        println("Home shows:")
        texts(root).forEach { println("  $it") }
        val bitmap = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/home.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Saved target/home.png")
    }

    private fun texts(view: View): List<String> = when {
        view.visibility != View.VISIBLE -> emptyList()
        view is TextView -> listOf(view.text.toString()).filter { it.isNotBlank() }
        view is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }
}
