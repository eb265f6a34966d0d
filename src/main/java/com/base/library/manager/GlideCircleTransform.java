/*
 * Glide bitmap transformation that center-crops the source to a square, scales it to the smaller
 * requested dimension and paints it as a circle, with an optional filled ring in the margin color
 * behind it. transform does all the drawing for each load. getId builds the cache key from the
 * class name, margin and color, so instances with different settings are cached apart.
 */
package com.base.library.manager;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapShader;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Shader;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;

/**
 * Crops a bitmap to a circle, optionally surrounded by a colored margin ring.
 *
 */
public class GlideCircleTransform extends BitmapTransformation {

    protected int margin;
    private int margin_Color;
    public GlideCircleTransform(Context context, int margin, int margin_Color) {
        super(context);
        this.margin = margin;
        this.margin_Color=margin_Color;
    }

    @Override
    protected Bitmap transform(BitmapPool pool, Bitmap toTransform, int outWidth, int outHeight) {
        if (toTransform == null) {
            return null;
        }
        int width = toTransform.getWidth();
        int height = toTransform.getHeight();
        int size = Math.min(width, height);
        int o_size = Math.min(outWidth, outHeight);
        // A zero or negative requested size falls back to the source's shorter side, which gives a
        // scale factor of 1.
        if(o_size<=0)o_size = size;

        // Offsets that center the square crop: a 200x100 source gives size 100 and offsets x=50,
        // y=0.
        width = (toTransform.getWidth() - size) / 2;
        height = (toTransform.getHeight() - size) / 2;

        Bitmap squaredBitmap = Bitmap.createBitmap(toTransform, width, height, size, size);
        // Reuses a pooled bitmap of the output size when Glide has one, and allocates a new one
        // otherwise.
        Bitmap result = pool.get(o_size, o_size, Bitmap.Config.ARGB_8888);
        if (result == null) {
            result = Bitmap.createBitmap(o_size, o_size, Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(result);
        canvas.drawColor(Color.TRANSPARENT);
        Paint paint = new Paint();
        BitmapShader shader = new BitmapShader(squaredBitmap, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP);
        paint.setAntiAlias(true);
        Matrix matrix = new Matrix();
        shader.getLocalMatrix(matrix);
        // The shader maps crop coordinates onto the output: a 100px crop drawn into a 300px output
        // is scaled by 3.
        float scaleFactor = o_size*1.0f/size;
        matrix.setScale(scaleFactor, scaleFactor);
        shader.setLocalMatrix(matrix);
        paint.setShader(shader);
            
        int r;
        int m =0;
        r = o_size /2;
        // When upscaling, the margin is divided by the scale, so margin 12 at scale 3 gives a 4px
        // ring. Otherwise the margin is used as given.
        if(scaleFactor>1)m=(int) (margin/scaleFactor);
        else m=margin;
        
        if(m>0){
            Paint paint_margin = new Paint();
            paint_margin.setAntiAlias(true);
            paint_margin.setColor(margin_Color);
            paint_margin.setStyle(Paint.Style.FILL);
            // Fills the full-radius circle in the margin color. The image circle drawn next covers
            // all of it except the outer m pixels.
            canvas.drawCircle(r, r, r, paint_margin);
        }
        
        canvas.drawCircle(r, r, r - m, paint);
        
        canvas.save(Canvas.ALL_SAVE_FLAG);
        canvas.restore();
        return result;
    }

    @Override
    public String getId() {
        return getClass().getName() + margin+ margin_Color;
    }
}
