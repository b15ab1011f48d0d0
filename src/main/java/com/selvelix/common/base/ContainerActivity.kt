package com.selvelix.common.base

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.selvelix.common.databinding.ActivityContainerBinding

/**
 * Shows one fragment, named by the "fragment" extra (its canonical class name), with the "bundle"
 * extra as its arguments. After a restart the fragment manager restores it instead.
 */
class ContainerActivity : AppCompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityContainerBinding.inflate(layoutInflater)
        setContentView(binding.root)
        if (savedInstanceState != null) return
        val fragmentName = intent.getStringExtra("fragment") ?: run {
            finish()
            return
        }
        val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, fragmentName)
        fragment.arguments = intent.getBundleExtra("bundle")
        supportFragmentManager.beginTransaction()
            .replace(binding.content.id, fragment)
            .commit()
    }

}
