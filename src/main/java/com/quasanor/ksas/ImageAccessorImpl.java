/*
 * Talks to the image endpoints of the web API. Two methods POST a JSON body holding a numeric
 * image_id and stream the returned image bytes into a local file; one re-encodes a local picture
 * as JPEG, shrinks it until it is at most 500000 bytes, and posts it as a base64 data URI. Both
 * download methods follow the same order: open an HTTPS connection with Session-Key, Api-Key and
 * JSON headers, write the body, check the status and Content-Type, copy the stream, then record a
 * relative path on the Image. They differ only in endpoint, the getImageFile flag and which path
 * setter runs.
 */
package com.quasanor.ksas;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;
import android.util.Base64;

import com.quasanor.ksas.farming.data.database.tabledata.Image;

import java.io.BufferedInputStream;
import java.io.BufferedOutputStream;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.UnsupportedEncodingException;
import java.net.URL;
import java.util.UUID;

import javax.net.ssl.HttpsURLConnection;

import org.json.JSONObject;

public class ImageAccessorImpl implements ImageService {

    /**
     * Applied only as the connect timeout; no read timeout is set on the connections.
     */
    private final int connectTimeout = ImageService.timeoutMillis;

    private static String instanceId = "";

    public ImageAccessorImpl() {
        // instanceId is static, so each construction replaces the value shared by every instance.
        instanceId = UUID.randomUUID().toString();
    }

    /**
     * Plain JSONObject.toString(); the declared exception is never raised here.
     */
    private final String toJsonString(JSONObject json) throws UnsupportedEncodingException {
        return json.toString();
    }

    @Override
    public void loadThumbnail(Image image, Context context, KeyValue cookie) throws Exception {
        // Rejects a null or empty id before any connection is opened.
        if (TextUtils.isEmpty(image.getId())) {
            throw new Exception("image_id must not be empty.");
        }

        final HttpsURLConnection http;
        http = WebApiClient.openConnection(new URL(ApiRequestBuilder.buildUrl("/images/get-thumbnail")));
        http.setDoOutput(true);
        http.setDoInput(true);
        http.setConnectTimeout(connectTimeout);
        http.setRequestMethod("POST");
        http.setRequestProperty("Session-Key", AppPreferences.readCurrentUser());
        http.setRequestProperty("Api-Key", AppPreferences.readSyncCursor());
        http.setRequestProperty("Content-Type", "application/json");

        // The request body is written after connect(); closing the writer below sends it, and that
        // must happen before getResponseCode() reads the reply.
        http.connect();

        JSONObject json = new JSONObject();
        // parseInt throws NumberFormatException for a non-numeric id; this happens outside the
        // try, so it propagates unwrapped and the connection is not disconnected here.
        json.put("image_id", Integer.parseInt(image.getId()));

        OutputStream os = http.getOutputStream();
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
        writer.write(toJsonString(json));
        writer.close();

        BufferedInputStream inputBuf = null;
        BufferedOutputStream outputBuf = null;
        InputStream inputStream = null;
        File file = null;
        try {
            int responseCode = http.getResponseCode();
            // When the handler reports an error code, the method returns without reading the body;
            // the outer finally still disconnects.
            if (WebApiClient.handleErrorCode(responseCode, "ImageAccessor#downloadThumbnail")) {
                return;
            }

            String contentType = http.getHeaderField("Content-Type");
            // Accepts any Content-Type containing "image", for example "image/png"; anything else
            // is logged and skipped, leaving the image unchanged.
            if(contentType==null||!contentType.contains("image")){
                Logger.logDebug("ImageAccessor#downloadThumbnail","Not Image:ContentType:"+contentType);
                return;
            }

            if (responseCode == HttpsURLConnection.HTTP_OK) {
                inputStream = http.getInputStream();
                // The MIME type is set on the image before getImageFile receives it, and it later
                // supplies the file extension for the stored path.
                image.setMimeType(contentType);

                try {
                    // true selects the thumbnail file; downloadImage passes false for the full
                    // image.
                    file = MediaFileHelper.getImageFile(context, image, true);

                    inputBuf = new BufferedInputStream(inputStream, 10240);
                    outputBuf = new BufferedOutputStream(new FileOutputStream(file, false), 10240);

                    int n;
                    byte[] buf = new byte[10240];
                    // Copies in 10240-byte chunks until read returns -1 at end of stream.
                    while (-1 != (n = inputBuf.read(buf))) {
                        outputBuf.write(buf, 0, n);
                    }

                    outputBuf.flush();
                    outputBuf.close();
                    inputBuf.close();
                    // The path is recorded only after the copy succeeds; with id "42" and type
                    // "image/png" it becomes picture/42/thumb.png.
                    image.setThumbnailPath("picture"+File.separator+image.getId()+File.separator+"thumb."+image.getMimeType().replace("image/",""));
                } catch (Exception e) {
                    //保存に失敗した場合は切断し、書きかけのファイルを削除する
                    if (http != null) {
                        // A failed save disconnects and deletes the partial file, but the
                        // exception is not rethrown, so the method returns normally with no
                        // thumbnail path set.
                        http.disconnect();
                    }
                    if (file != null) {
                        file.delete();
                    }
                } finally {
                    // Closes each stream again in every case; close errors are ignored because the
                    // streams may already be closed.
                    if (outputBuf != null) {
                        try {
                            outputBuf.close();
                        } catch (Exception ex) {
                        }
                    }
                    if (inputBuf != null) {
                        try {
                            inputBuf.close();
                        } catch (Exception ex) {
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception ex) {
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any failure in the response phase is wrapped with the original as its cause.
            throw new Exception(e);
        } finally {
            // Runs on every exit from the try, including the early returns.
            if (http != null) {
                http.disconnect();
            }
        }
    }

    @Override
    public ApiResponse uploadImage(String filePath, KeyValue cookie) throws Exception {
        ApiEndpoints builder = new ApiRequestBuilder(0, "/images/upload");
        ApiResponse response;

        //ファイルを読み込む
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        Bitmap bm = BitmapFactory.decodeFile(filePath);

        // Quality 90 is reused for every retry; only the dimensions shrink.
        bm.compress(Bitmap.CompressFormat.JPEG, 90, baos);    //bitmapデータをJPEG形式でByteArrayOutputStreamに格納します。

        //500000バイトを超える間、縮小して再圧縮する
        while ((baos.size()) > 500000) {
            // size is in KB, so rescale is the linear factor that would scale the area to about
            // 400 KB. With 1600000 bytes, size is 1562, rescale is about 0.506, and a 4000-wide
            // bitmap gets newWidth 2024.
            double size = baos.size() / 1024;
            double rescale = Math.sqrt(400/size);
            long newWidth = Math.round(rescale*bm.getWidth());
            // When the target is under half the width, the bitmap is first halved with filtering.
            // With 6000000 bytes and width 4000, newWidth is about 1045, so 4000x3000 becomes
            // 2000x1500, then about 1045x783.
            if (bm.getWidth()>newWidth*2){
                bm = Bitmap.createScaledBitmap(bm,bm.getWidth()/2,bm.getHeight()/2,true);
            }
            if (bm.getWidth()>newWidth) {
                rescale = (double) newWidth/bm.getWidth();
                bm = Bitmap.createScaledBitmap(bm, (int) (rescale * bm.getWidth()), (int) (rescale * bm.getHeight()), true);
            }
            // The buffer is cleared so the next size check measures only the new encoding; the
            // loop repeats while the result is still over 500000 bytes.
            baos.reset();
            bm.compress(Bitmap.CompressFormat.JPEG, 90, baos);
        }
        //ファイル名
        String base64 = Base64.encodeToString(baos.toByteArray(), Base64.NO_WRAP);
        String fileName = new File(filePath).getName();

        JSONObject json = new JSONObject();
        // the data is JPEG whatever the file was
        json.put("image_uri", "data:image/jpeg;base64,"+base64);
        json.put("file_name", fileName);
        builder.setValues(json);
        // The upload goes through ApiRequestBuilder with the session entry from AuthClient instead
        // of the cookie parameter.
        response = builder.postRequest(AuthClient.getInstance().getSessionEntry(), "uploadImage");
        if (response == null) {
            return null;
        }

        int responseCode = response.getStatusCode();
        String responseMessage = response.getBody();
        // Returns null both when no response arrived and when the handler flags the status code.
        if (WebApiClient.handleErrorCode(responseCode, "ImageAccessor#uploadImage")) {
            return null;
        }

        if (responseMessage != null) {
            // A non-OK status with a body is logged below but still returned, so callers must
            // check the status code themselves.
            if (responseCode == HttpsURLConnection.HTTP_OK) {
                Logger.logDebug("ImageAccessor#uploadImage", "saveSessionInfo: api=/images/upload");
                return response;
            }
        }
        Logger.logDebug("ImageAccessor#uploadImage", "JSON error response code = " + responseCode + ", responseBody=" + responseMessage);
        return response;
    }

    @Override
    public void downloadImage(Image image, Context context, KeyValue cookie) throws Exception {
        // Same flow as loadThumbnail, aimed at /images/get and storing the full image.
        if (TextUtils.isEmpty(image.getId())) {
            throw new Exception("image_id must not be empty.");
        }

        final HttpsURLConnection http;
        http = WebApiClient.openConnection(new URL(ApiRequestBuilder.buildUrl("/images/get")));
        http.setDoOutput(true);
        http.setDoInput(true);
        http.setConnectTimeout(connectTimeout);
        http.setRequestMethod("POST");
        http.setRequestProperty("Session-Key", AppPreferences.readCurrentUser());
        http.setRequestProperty("Api-Key", AppPreferences.readSyncCursor());
        http.setRequestProperty("Content-Type", "application/json");

        http.connect();

        JSONObject json = new JSONObject();
        json.put("image_id", Integer.parseInt(image.getId()));

        OutputStream os = http.getOutputStream();
        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(os, "UTF-8"));
        writer.write(toJsonString(json));
        writer.close();

        BufferedInputStream inputBuf = null;
        BufferedOutputStream outputBuf = null;
        InputStream inputStream = null;
        File file = null;
        try {
            int responseCode = http.getResponseCode();
            if (WebApiClient.handleErrorCode(responseCode, "ImageAccessor#downloadImage")) {
                return;
            }

            String contentType = http.getHeaderField("Content-Type");
            if(contentType==null||!contentType.contains("image")){
                Logger.logDebug("ImageAccessor#downloadImage","Not Image:ContentType:"+contentType);
                return;
            }

            if (responseCode == HttpsURLConnection.HTTP_OK) {
                inputStream = http.getInputStream();
                image.setMimeType(contentType);

                try {
                    // false selects the full-size image file, not the thumbnail.
                    file = MediaFileHelper.getImageFile(context, image, false);

                    inputBuf = new BufferedInputStream(inputStream, 10240);
                    outputBuf = new BufferedOutputStream(new FileOutputStream(file, false), 10240);

                    int n;
                    byte[] buf = new byte[10240];
                    while (-1 != (n = inputBuf.read(buf))) {
                        outputBuf.write(buf, 0, n);
                    }

                    outputBuf.flush();
                    outputBuf.close();
                    inputBuf.close();
                    // With id "42" and type "image/jpeg" the stored path becomes
                    // picture/42/image.jpeg.
                    image.setImagePath("picture"+File.separator+image.getId()+File.separator+"image."+image.getMimeType().replace("image/",""));
                } catch (Exception e) {
                    //保存に失敗した場合は切断し、書きかけのファイルを削除する
                    if (http != null) {
                        // As in loadThumbnail, a failed save is swallowed after cleanup, so
                        // imagePath stays unset.
                        http.disconnect();
                    }
                    if (file != null) {
                        file.delete();
                    }
                } finally {
                    if (outputBuf != null) {
                        try {
                            outputBuf.close();
                        } catch (Exception ex) {
                        }
                    }
                    if (inputBuf != null) {
                        try {
                            inputBuf.close();
                        } catch (Exception ex) {
                        }
                    }
                    if (inputStream != null) {
                        try {
                            inputStream.close();
                        } catch (Exception ex) {
                        }
                    }
                }
            }
        } catch (Exception e) {
            // The failure is rethrown wrapped, and the finally below disconnects on every path.
            throw new Exception(e);
        } finally {
            if (http != null) {
                http.disconnect();
            }
        }

    }
}
