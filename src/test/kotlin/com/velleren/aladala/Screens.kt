package com.velleren.aladala

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.RecyclerView
import backend.Backend
import com.velleren.aladala.pojo.SPLASH_TIME_OUT
import com.velleren.aladala.pojo.User
import com.velleren.aladala.remote.auth.AuthRemoteSource
import com.velleren.aladala.repository.auth.AuthRepo
import com.velleren.aladala.sharedPrefs.SharedPrefs
import com.velleren.aladala.view.main.MainActivity
import com.velleren.aladala.view.main.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowDialog
import java.time.Duration
import java.util.WeakHashMap

/** One backend stand-in per JVM: RetrofitClient keeps its first base URL for the process. */
object Stand {
    val backend: Backend by lazy {
        Backend().start().also { System.setProperty("aladala.base_url", it.url) }
    }
    private var phones = 50000000

    fun nextPhone() = (phones++).toString()
}

/** Idles the main looper until the condition holds; replies arrive from OkHttp's threads. */
fun waitUntil(what: String = "the screen to update", condition: () -> Boolean) {
    val deadline = System.currentTimeMillis() + 15000
    while (!condition()) {
        assertTrue("timed out waiting for $what", System.currentTimeMillis() < deadline)
        Thread.sleep(5)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/** Idles the main looper for this long, for a reply that changes nothing on the screen. */
fun settle(ms: Long = 500) {
    val until = System.currentTimeMillis() + ms
    waitUntil { System.currentTimeMillis() > until }
}

private val controllers = WeakHashMap<Activity, ActivityController<*>>()

/** The controller of an activity that follow started, for steps of its life such as pause and resume. */
fun Activity.controller() = controllers[this]!!

/** The app from its launcher, with this language saved before: the splash, then MainActivity with the Home tab. */
fun launch(lang: String? = "en"): MainActivity {
    Stand.backend
    if (lang != null) SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).saveSetting("lang", lang)
    val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(SPLASH_TIME_OUT.toLong()))
    return follow(splash)
}

/** Starts the activity that this one started, as the system would. */
@Suppress("UNCHECKED_CAST")
fun <T : Activity> follow(from: Activity): T {
    val intent = shadowOf(from).nextStartedActivity
    val type = Class.forName(intent.component!!.className) as Class<T>
    return Robolectric.buildActivity(type, intent).setup().visible().also { controllers[it.get()] = it }.get()
}

/** A new account registered through the app's AuthRepo, which keeps its session. */
fun signIn(context: Context, name: String = "Test User"): String {
    Stand.backend
    val phone = Stand.nextPhone()
    val reply = runBlocking {
        AuthRepo.getInstance(AuthRemoteSource(), context)
            .addUser("en", User(name, "$phone@example.com", phone, "secret"))
    }
    assertTrue(reply.msg, reply.success)
    return phone
}

fun RecyclerView.row(position: Int): View {
    waitUntil("row $position") { (adapter?.itemCount ?: 0) > position && findViewHolderForAdapterPosition(position) != null }
    return findViewHolderForAdapterPosition(position)!!.itemView
}

fun Activity.text(id: Int) = findViewById<TextView>(id).text.toString()

fun Activity.list(id: Int): RecyclerView = findViewById(id)

fun AppCompatActivity.shown() = supportFragmentManager.findFragmentById(R.id.container)

/** Taps a bottom bar item. */
fun MainActivity.tab(item: Int) {
    findViewById<BottomNavigationView>(R.id.bottom_navigation).findViewById<View>(item).performClick()
}

fun lastDialog() = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog

/** Ends the saved session on the backend, as a logout on another device does; the app keeps its token. */
fun endSessionElsewhere() {
    val prefs = SharedPrefs.getInstance(RuntimeEnvironment.getApplication())
    val saved = prefs.setting.getString("token", null)
    assertTrue(runBlocking { AuthRepo.getInstance(AuthRemoteSource(), RuntimeEnvironment.getApplication()).logoutUser("en", "Bearer $saved") }.success)
    prefs.saveSetting("token", saved)
}

/** A trip to another app reloads the screen once: a refused reload shows one failure dialog. */
fun Activity.resumeShowsOneFailureDialog() {
    val shown = ShadowDialog.getShownDialogs().size
    controller().pause().resume()
    waitUntil("the failure dialog") { ShadowDialog.getShownDialogs().size > shown }
    settle()
    assertEquals(shown + 1, ShadowDialog.getShownDialogs().size)
}

/** The Authorization value of the saved session, as the screens build it. */
fun token() = "Bearer " + SharedPrefs.getInstance(RuntimeEnvironment.getApplication()).setting.getString("token", null)

/** The view of the shown fragment of this type, where screens are added over one another. */
inline fun <reified T : androidx.fragment.app.Fragment> MainActivity.screen(): View? =
    supportFragmentManager.fragments.lastOrNull { it is T && it.isResumed }?.view
