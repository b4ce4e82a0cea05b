/*
 * Hosts the login screen: onCreate inflates the view binding, publishes itself through the
 * companion field, sets the content and attaches a lazily built LoginPresenter, which onDestroy
 * detaches before the base teardown.
 */
package com.belveto.passenger.presentation.login

import android.os.Bundle
import unnamed.ActivityMainBinding
import unnamed.BaseActivity
import unnamed.LoginPresenter
import unnamed.LoginView

class LoginActivity : BaseActivity("LoginActivity"),
    LoginView {
    private val presenter by lazy {
        LoginPresenter(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this

        val binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.rootView)

        presenter.attach()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    companion object {
        /**
         * Overwritten by each new instance in onCreate.
         */
        lateinit var activity: LoginActivity
    }
}
