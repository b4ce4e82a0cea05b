/*
 * Hosts the company screen: onCreate inflates activity_company, publishes itself through the
 * companion field and attaches a lazily built CompanyPresenter, which onDestroy detaches before
 * the base teardown.
 */
package com.belveto.passenger.presentation.company

import android.os.Bundle
import android.widget.FrameLayout
import com.belveto.passenger.R
import unnamed.BaseActivity
import unnamed.CompanyPresenter
import unnamed.CompanyView

class CompanyActivity : BaseActivity("CompanyActivity"), CompanyView {
    private val presenter by lazy { CompanyPresenter(this) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activity = this
        setContentView(layoutInflater.inflate(R.layout.activity_company, null, false) as FrameLayout)
        presenter.attach()
    }

    override fun onDestroy() {
        presenter.detach()
        super.onDestroy()
    }

    companion object {
        /**
         * Lateinit, so reading it before any onCreate throws.
         */
        lateinit var activity: CompanyActivity
    }
}
