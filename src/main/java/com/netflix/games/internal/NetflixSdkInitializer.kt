/*
 * Serves as an androidx.startup initializer that sets up the games SDK when the app starts. The
 * startup library runs TestParamsInitializer first because dependencies names it. create then
 * stores the Application in ApplicationHolder and checks that four required classes can be loaded.
 * Only after that does it return the NetflixGames instance; a class that cannot be loaded aborts
 * startup with a RuntimeException.
 */
package com.netflix.games.internal

import android.app.Application
import android.content.Context
import androidx.startup.Initializer
import app.result.ApplicationHolder
import com.netflix.games.NetflixGames
import com.netflix.mediaclient.Log
import unnamed.StringCatalogIota
import unnamed.StringPoolDelta
import unnamed.StringPoolKappa
import unnamed.StringTable1
import unnamed.StringTable11
import unnamed.StringTable2

internal class NetflixSdkInitializer : Initializer<NetflixGames> {
  companion object {
    const val TAG = "nf_NetflixSdkInitializer"
  }

  /**
   * Maps each given name to whether Class.forName can load it. A duplicate name keeps a single
   * entry. Only ClassNotFoundException counts as missing, so other loading errors propagate to the
   * caller.
   */
  private fun areClassesAvailable(classNames: Array<String>): Map<String, Boolean> {
    val availabilityMap = mutableMapOf<String, Boolean>()

    for (className in classNames) {
      availabilityMap[className] =
          try {
            Class.forName(className)
            true
          } catch (e: ClassNotFoundException) {
            false
          }
    }

    return availabilityMap
  }

  // Fails fast when required SDK classes are missing from the classpath.
  private fun checkDependencies() {
    val className = StringPoolDelta.text(5780)
    val interfaceName = StringCatalogIota.get(5781)
    val className1ForNextChunk = StringPoolKappa.lookup(5782)
    val className2ForNextChunk = StringTable2.fetch(5783)
    val dependencies: Map<String, Boolean> =
        areClassesAvailable(
            arrayOf(className, interfaceName, className1ForNextChunk, className2ForNextChunk))

    val missingDependencies = dependencies.filter { !it.value }

    var result = "\n Missing dependencies: \n"
    for ((key, _) in missingDependencies) {
      result += StringPoolDelta.text(1613) + key + " is missing \n"
    }

    // The throw comes only after the loop has built the text, so the exception names every missing
    // class at once rather than just the first.
    if (missingDependencies.isNotEmpty()) {
      throw RuntimeException(
          "Missing dependencies: Please ensure that all required Netflix SDK dependencies are included in your project. $result")
    }
  }

  override fun create(context: Context): NetflixGames {
    val msg = "create($context)"
    Log.d(StringTable1.resolve(5788), msg)
    // The cast throws if the application context is not an Application.
    val applicationContext = context.applicationContext as Application
    ApplicationHolder.application = applicationContext
    checkDependencies()
    return NetflixGames.getInstanceInternal()
  }

  override fun dependencies(): List<Class<out Initializer<*>>> {
    Log.d(StringTable11.find(5788), "dependencies()")
    return listOf(TestParamsInitializer::class.java)
  }
}
