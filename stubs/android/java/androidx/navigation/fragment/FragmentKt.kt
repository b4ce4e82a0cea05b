/*
 * Stand-in for the Kotlin extension of androidx.navigation:navigation-fragment-ktx (not served here;
 * navigation-fragment itself is): a screen's navigation controller, handed on to the real
 * NavHostFragment.findNavController.
 */
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavHostFragment.findNavController(this)
