/*
 * Keeps a package name string and hands it back unchanged from its getter.
 */
package app.game

class GamePackage(private val gamePackageName: String){
    fun getGamePackageNameEncrypted():String{
        return gamePackageName
    }
}
