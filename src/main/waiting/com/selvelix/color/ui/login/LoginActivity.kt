package com.selvelix.color.ui.login

import androidx.appcompat.app.AppCompatActivity

/**
 * Build stand-in, not the sign-in screen: DataObserver (in the build) opens LoginActivity on a 403,
 * while the real one (src/main/java/.../ui/login/LoginActivity.kt) waits for the screens. This folder
 * (src/main/waiting) and its pom lines go once ui/login is in the build.
 */
class LoginActivity : AppCompatActivity()
