package com.quasanor.ksas;

import android.content.Context;

import com.quasanor.ksas.farming.data.database.tabledata.Image;

/**
 * Интерфейс сервиса для работы с изображениями
 */
public interface ImageService {
    /** Общий базовый путь для всех endpoint'ов изображений */
    String imagesBasePath = "/images";
    
    /** Путь для загрузки изображений */
    String uploadPath = imagesBasePath + "/upload";
    
    /** Путь для получения изображений */
    String imageGetPath = imagesBasePath + "/get";
    
    /** Путь для получения миниатюр */
    String thumbnailGetPath = imagesBasePath + "/get-thumbnail";
    
    /**
     * Boxed Integer constant in milliseconds, so 15000 is 15 seconds. Like the paths, it is
     * implicitly public, static and final.
     */
    Integer timeoutMillis = 15000;
    
    ApiResponse uploadImage(String path, KeyValue cookie) throws Exception;

    void downloadImage(Image image, Context context, KeyValue cookie) throws Exception;

    void loadThumbnail(Image image, Context context, KeyValue cookie) throws Exception;
}
