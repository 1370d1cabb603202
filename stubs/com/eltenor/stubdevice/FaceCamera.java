/*
 * Stand-in for the phone's camera (a device, not a library) on the face screens (module/face: PeopleFaceCameraActivity
 * with otaliastudios CameraView, which opens no camera under Robolectric). photo() writes a plain JPEG face
 * picture, the file the screens go on with (PeopleFaceInfoActivity's "uploadFilePath", the gallery result); shoot()
 * hands such a picture to a CameraView's listeners as if its shutter had fired, so onPictureTaken runs.
 */
package com.eltenor.stubdevice;

import com.otaliastudios.cameraview.CameraView;
import com.otaliastudios.cameraview.controls.Facing;
import com.otaliastudios.cameraview.controls.PictureFormat;
import com.otaliastudios.cameraview.size.Size;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import javax.imageio.ImageIO;

public class FaceCamera {

    public static final int SIZE = 240;

    /** A JPEG picture: a light face oval on a grey ground. */
    public static byte[] jpeg() throws IOException {
        BufferedImage image = new BufferedImage(SIZE, SIZE, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = image.createGraphics();
        g.setColor(new Color(0x9E9E9E));
        g.fillRect(0, 0, SIZE, SIZE);
        g.setColor(new Color(0xF1C9A5));
        g.fillOval(SIZE / 4, SIZE / 6, SIZE / 2, SIZE * 2 / 3);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        return out.toByteArray();
    }

    /** Writes a face picture into dir and returns its file. */
    public static File photo(File dir) throws IOException {
        dir.mkdirs();
        File file = new File(dir, "face_" + System.currentTimeMillis() + ".jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(jpeg());
        }
        return file;
    }

    /** Delivers a face picture to the view's CameraListeners through the view's own dispatch. */
    public static void shoot(CameraView view) throws Exception {
        Class<?> stubClass = Class.forName("com.otaliastudios.cameraview.PictureResult$Stub");
        Constructor<?> constructor = stubClass.getDeclaredConstructor();
        constructor.setAccessible(true);
        Object stub = constructor.newInstance();
        stubClass.getField("data").set(stub, jpeg());
        stubClass.getField("size").set(stub, new Size(SIZE, SIZE));
        stubClass.getField("format").set(stub, PictureFormat.JPEG);
        stubClass.getField("facing").set(stub, Facing.FRONT);
        stubClass.getField("rotation").set(stub, 0);
        stubClass.getField("isSnapshot").set(stub, false);
        Field callbacksField = CameraView.class.getDeclaredField("mCameraCallbacks");
        callbacksField.setAccessible(true);
        Object callbacks = callbacksField.get(view);
        Method dispatch = callbacks.getClass().getMethod("dispatchOnPictureTaken", stubClass);
        dispatch.setAccessible(true);
        dispatch.invoke(callbacks, stub);
    }
}
