/*
 * Mutable bean for one app entry, filled field by field through setters; the icon is held twice,
 * as a Bitmap and as a Drawable, each set separately, so one can be present without the other.
 */
package wifi.jiasu.jnine.entity;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;

/**
 * An installed app: its label, package (path), apk file and icons.
 */
public class AppModel {
    private String name;
    private String path;
    private String apkPath;
    private Bitmap icon;
    private Drawable img;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getPath() {
        return path;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setApkPath(String apkPath) {
        this.apkPath = apkPath;
    }

    public Bitmap getIcon() {
        return icon;
    }

    public void setIcon(Bitmap icon) {
        this.icon = icon;
    }

    public void setImg(Drawable img) {
        this.img = img;
    }
}
