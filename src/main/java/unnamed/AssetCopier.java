package unnamed;

import android.content.Context;

import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class AssetCopier {

    /**
     * FileOutputStream truncates any existing file at path. Both streams are closed, also when
     * a read or write fails.
     */
    public static void copyAsset(Context context, String assetName, String path) throws IOException {
        try (InputStream dataStream = context.getAssets().open(assetName);
             OutputStream dataFileStream = new FileOutputStream(path)) {
            byte[] buffer = new byte[1024];

            int length;
            // Copies in 1 KB chunks and stops when read returns 0 or -1.
            while ((length = dataStream.read(buffer)) > 0) {
                dataFileStream.write(buffer, 0, length);
            }

            dataFileStream.flush();
        }
    }
}
