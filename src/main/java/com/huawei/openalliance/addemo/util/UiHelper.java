package com.huawei.openalliance.addemo.util;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.huawei.openalliance.ad.inter.data.ImageInfo;

import java.io.InputStream;
import java.net.URL;

/**
 * One uncancelled thread per image, so a bitmap may arrive after its view has left the screen.
 */
public class UiHelper {
	/**
	 * Loads the image at the info's URL off the UI thread and sets it on the view on the UI
	 * thread; a failed load leaves the view's placeholder.
	 */
	public static void loadImg(final ImageInfo imageInfo, final ImageView imageView) {
		new Thread(new Runnable() {
			@Override
			public void run() {
				try (InputStream in = new URL(imageInfo.getUrl()).openStream()) {
					final Bitmap bitmap = BitmapFactory.decodeStream(in);
					if (bitmap != null) {
						// post runs the set on the UI thread, the only thread that may touch
						// views.
						imageView.post(new Runnable() {
							@Override
							public void run() {
								imageView.setImageBitmap(bitmap);
							}
						});
					}
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		}).start();
	}
}
