/*
 * Hosts the main screen and its side menu. onCreate installs the splash screen, inflates the
 * binding, sizes the menu to the display height minus the status bar, fills the menu list, and
 * wires the buttons and a back-stack listener. It then attaches OrderPresenter before setting the
 * content. runAuthorized runs an action once the authorization stream succeeds and only logs
 * failures. onStart and onStop send activation and deactivation analytics events.
 */
package com.belveto.passenger.presentation.main

import android.graphics.Point
import android.os.Build
import android.os.Bundle
import android.view.WindowManager
import androidx.drawerlayout.widget.DrawerLayout
import androidx.recyclerview.widget.LinearLayoutManager
import com.belveto.passenger.R
import com.belveto.passenger.domain.service.LifecycleHelper
import unnamed.ActivityMainBinding
import unnamed.AnalyticsLogger
import unnamed.AuthorizedErrorHandler
import unnamed.AuthorizedSuccessHandler
import unnamed.BackStackListener
import unnamed.BaseActivity
import unnamed.ClientProvider
import unnamed.DrawerCloseAction
import unnamed.Extensions
import unnamed.HomeListAdapter
import unnamed.Logger
import unnamed.MainMenuView
import unnamed.MenuClickListener
import unnamed.MenuItem
import unnamed.OpenMainAction
import unnamed.OpenProfileAction
import unnamed.OpenRidesAction
import unnamed.OpenSupportAction
import unnamed.OpenWebsiteAction
import unnamed.OrderPresenter
import unnamed.RxSources
import unnamed.RxSubscriptions
import unnamed.ServiceLocator
import unnamed.SplashScreenApi31
import unnamed.SplashScreenLegacy
import unnamed.UserSession
import unnamed.ViewCompatUtils

class MainActivity : BaseActivity("MainActivity"),
    MainMenuView {
    /**
     * Built lazily on first access, which in this class is the attach call in onCreate; onDestroy
     * detaches the same instance.
     */
    val presenter by lazy { OrderPresenter(this) }
    private val menuPresenter by lazy { ServiceLocator.menuPresenter() }
    lateinit var binding: ActivityMainBinding
    private val clientProvider: ClientProvider by lazy { ServiceLocator.clientProvider() }
    val paymentProvider by lazy { ServiceLocator.paymentProvider() }
    private val menuAdapter: HomeListAdapter = HomeListAdapter(0)

    /**
     * Subscribes to the authorization source and hands success to AuthorizedSuccessHandler, which
     * wraps action. Errors go to AuthorizedErrorHandler, which only logs them. The subscription is
     * added to disposables rather than kept here.
     */
    fun runAuthorized(action: () -> Unit) {
        Logger.debug(logger, "authorized? " + UserSession.isAuthorized())
        Extensions.addTo(
            RxSubscriptions.subscribe(
                RxSources.prepare(RxSubscriptions.schedule(RxSources.authorization())),
                null,
                null,
                AuthorizedSuccessHandler(action),
                AuthorizedErrorHandler(this),
                3
            ),
            disposables
        )
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (if (Build.VERSION.SDK_INT >= 31) SplashScreenApi31(this) else SplashScreenLegacy(this)).install()

        activity = this
        binding = ActivityMainBinding.inflate(layoutInflater)

        Logger.info(logger, "setupMenu")
        ViewCompatUtils.Impl.setViewFlag(binding.mainMenu.root, false)

        binding.mainMenu.mainMenuNavRoutes.isNestedScrollingEnabled = false
        val menuView = binding.mainMenu.root
        val menuParams = menuView.layoutParams
        val point = Point()
        val wm = getSystemService(WINDOW_SERVICE) as WindowManager
        wm.defaultDisplay.getSize(point)
        // The menu fills the screen height minus the status bar.
        val statusBarId = resources.getIdentifier("status_bar_height", "dimen", "android")
        // getIdentifier returns 0 when the dimension is absent, and then nothing is subtracted;
        // for example a 2340 pixel display with a 66 pixel status bar gives a menu height of 2274.
        menuParams.height =
            point.y - (if (statusBarId > 0) resources.getDimensionPixelSize(statusBarId) else 0)

        // List order is row order; each row pairs an icon, a label and the action run for it.
        val actions = listOf(
            MenuItem(
                R.drawable.ic_menu_taxi,
                R.string.menu_order_taxi,
                DrawerCloseAction(this)
            ),
            MenuItem(
                R.drawable.ic_menu_card,
                R.string.menu_payment,
                OpenMainAction(this)
            ),
            MenuItem(
                R.drawable.ic_menu_history,
                R.string.menu_rides,
                OpenRidesAction(this)
            ),
            MenuItem(
                R.drawable.ic_menu_profile,
                R.string.menu_profile,
                OpenProfileAction(this)
            ),
            MenuItem(
                R.drawable.ic_menu_support,
                R.string.menu_support,
                OpenSupportAction(this)
            ),
            MenuItem(
                R.drawable.ic_menu_website,
                R.string.menu_website,
                OpenWebsiteAction(this)
            )
        )

        binding.mainMenu.mainMenuNavRoutes.layoutManager = LinearLayoutManager(this)
        binding.mainMenu.mainMenuNavRoutes.adapter = menuAdapter
        // notifyDataSetChanged follows the assignment so the RecyclerView rebinds every row from
        // the new list.
        menuAdapter.items = actions
        menuAdapter.notifyDataSetChanged()

        binding.mainMenu.mainMenuBtnLogout.setOnClickListener(MenuClickListener(this, 0))
        binding.mainMenu.bMainMenuAddBelveto.setOnClickListener(MenuClickListener(this, 1))

        supportFragmentManager.addOnBackStackChangedListener(BackStackListener(this, 1))

        lifecycle.addObserver(LifecycleHelper)
        // The presenter is attached before setContentView, but the binding is already inflated, so
        // its views exist when the presenter starts.
        presenter.attach()
        setContentView(binding.rootView)
    }


    override fun onDestroy() {
        // Detaching before super.onDestroy lets the presenter let go of this view while the
        // activity is still intact.
        presenter.detach()
        super.onDestroy()
    }

    override fun onStart() {
        // An exception from super.onStart or the analytics calls is logged and the activity
        // finishes instead of crashing. The nullable second logger is skipped when null.
        try {
            super.onStart()
            AnalyticsLogger.analytics.logEvent("logActivated", null)
            AnalyticsLogger.facebookLogger?.logEvent("fb_mobile_activate_app")
        } catch (e: Exception) {
            logger.exception(e)
            finish()
        }
    }

    override fun onStop() {
        super.onStop()
        AnalyticsLogger.analytics.logEvent("logDeactivated", null)
        AnalyticsLogger.facebookLogger?.logEvent("fb_mobile_deactivate_app")
    }

    /**
     * LOCK_MODE_LOCKED_CLOSED keeps the drawer shut and stops it opening by swipe. This reads
     * binding, so it works only after onCreate.
     */
    fun lockDrawer() {
        binding.drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
    }

    companion object {
        lateinit var activity: MainActivity
    }
}
