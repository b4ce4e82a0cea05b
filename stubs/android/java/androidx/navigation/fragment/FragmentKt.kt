/*
 * Stand-in for AndroidX Navigation's fragment helpers (androidx.navigation:navigation-fragment-ktx,
 * not served here): the navigation controller of a screen. See androidx/navigation/NavController.kt.
 */
@file:JvmName("FragmentKt")

package androidx.navigation.fragment

import androidx.fragment.app.Fragment
import androidx.navigation.NavController

fun Fragment.findNavController(): NavController = NavController(this)
