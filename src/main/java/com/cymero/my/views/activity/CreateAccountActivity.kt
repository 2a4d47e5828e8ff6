/*
 * Sets up the screen edge to edge and shows the login_fragment layout, with a LoginViewModal that
 * Hilt can supply through viewModels().
 */
package com.cymero.my.views.activity

import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AppCompatActivity
import androidx.activity.viewModels
import com.cymero.my.R
import com.cymero.my.viewmodals.LoginViewModal
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint(AppCompatActivity::class)
class CreateAccountActivity : Hilt_CreateAccountActivity() {

    /**
     * Created lazily on first access and kept across configuration changes by the activity's
     * ViewModelStore.
     */
    private val viewModel: LoginViewModal by viewModels()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        enableEdgeToEdge()

        setContentView(R.layout.login_fragment)


    }

}
