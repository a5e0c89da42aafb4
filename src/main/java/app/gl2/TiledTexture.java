/*
 * Prepares a bitmap for OpenGL ES 2 as one or more textures, splitting it into tiles when it
 * exceeds the size limit read from GL into maxTextureSize. The constructor compiles and links a
 * small textured-quad shader program and looks up its attribute and uniform locations, so it must
 * run on a thread with a current GL context, and it throws if the program cannot be created or
 * linked. loadBitmap then fits the bitmap to the screen aspect, caps its height, computes tilesX
 * and tilesY, and uploads each tile, storing the texture ids and bitmap size in the fields.
 */
package app.gl2;

import android.graphics.Bitmap;
import android.graphics.Rect;
import android.opengl.GLES20;
import android.util.Log;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.FloatBuffer;

import app.inputs.ViewUtils;
import app.inputs.TextureUtils;

public final class TiledTexture {

    public float aspectRatio;
    public int bitmapWidth;
    public int bitmapHeight;
    public float imageAspect;
    public final int program;
    public final int aPositionLocation;
    public final int aTexCoordsLocation;
    public final int uMVPMatrixLocation;
    public final int uSTMatrixLocation;
    public final int uTextureLocation;
    /**
     * Six vertices of three floats each; vertexBuffer is sized from this array at four bytes per
     * float.
     */
    public final float[] vertices;
    public final FloatBuffer vertexBuffer;
    /**
     * Twelve floats (48 bytes): one u,v pair for each vertex of two triangles.
     */
    public final FloatBuffer texCoordBuffer;
    public int tilesX;
    public int tilesY;
    public int maxTextureSize;
    /**
     * Texture ids indexed row * tilesX + col, where row 0 holds the bottom strip of the bitmap.
     */
    public int[] textureIds;

    public float[] mvpMatrix;
    public float[] stMatrix;
    public float[] tempMatrix;
    public float angle;

    public TiledTexture() {

        this.mvpMatrix = new float[16];
        this.stMatrix = new float[16];
        this.tempMatrix = new float[16];
        this.angle = 0.0f;
        final float[] vertices = new float[18];
        this.vertices = vertices;
        this.tilesX = 1;
        this.tilesY = 1;
        this.bitmapWidth = 0;
        this.bitmapHeight = 0;
        ByteBuffer vertexBuffer = ByteBuffer.allocateDirect(vertices.length * 4);
        vertexBuffer.order(ByteOrder.nativeOrder());
        this.vertexBuffer = vertexBuffer.asFloatBuffer();
        this.vertexBuffer.position(0);
        ByteBuffer byteBuffer2 = ByteBuffer.allocateDirect(48);
        byteBuffer2.order(ByteOrder.nativeOrder());
        this.texCoordBuffer = byteBuffer2.asFloatBuffer();
        this.texCoordBuffer.position(0);
        // Two triangles covering the unit square: (0,0),(0,1),(1,1) and (0,0),(1,1),(1,0); the
        // position is reset afterwards so GL reads from the first pair.
        this.texCoordBuffer.put(new float[]{
            0.0f, 0.0f,
            0.0f, 1.0f,
            1.0f, 1.0f,
            0.0f, 0.0f,
            1.0f, 1.0f,
            1.0f, 0.0f
        });
        this.texCoordBuffer.position(0);
        String shaderSource = "uniform mat4 uMVPMatrix;\n" +
            "uniform mat4 uSTMatrix;\n" +
            "attribute vec4 aPosition;\n" +
            "attribute vec2 aTexCoords;\n" +
            "varying vec2 vTexCoords;\n" +
            "varying vec2 vTexCoord;\n" +
            "void main(){\n" +
            "  vTexCoords = aTexCoords;\n" +
            "  gl_Position = uMVPMatrix * aPosition;\n" +
            "}";
        String shaderSource2 = "precision mediump float;\n" +
            "uniform sampler2D uTexture;\n" +
            "varying vec2 vTexCoords;\n" +
            "void main(){\n" +
            "  gl_FragColor = texture2D(uTexture, vTexCoords);\n" +
            "}";

        int vertexShader = GLES20.glCreateShader(35633);
        ViewUtils.checkGlError("glCreateShader");
        GLES20.glShaderSource(vertexShader, shaderSource);
        ViewUtils.checkGlError("glShaderSource");
        GLES20.glCompileShader(vertexShader);
        ViewUtils.checkGlError("glCompileShader");
        int fragmentShader = GLES20.glCreateShader(35632);
        ViewUtils.checkGlError("glCreateShader");
        GLES20.glShaderSource(fragmentShader, shaderSource2);
        ViewUtils.checkGlError("glShaderSource");
        GLES20.glCompileShader(fragmentShader);
        ViewUtils.checkGlError("glCompileShader");
        int program = GLES20.glCreateProgram();


        // glCreateProgram returns 0 on failure, so attaching and linking happen only on a real
        // handle.
        if (program != 0) {
            GLES20.glAttachShader(program, vertexShader);

            GLES20.glAttachShader(program, fragmentShader);

            GLES20.glLinkProgram(program);
            int[] linkStatus = new int[1];
            GLES20.glGetProgramiv(program, 35714, linkStatus, 0);
            // A link status of 0 deletes the program and zeroes the handle, so the check below
            // throws instead of keeping a broken program.
            if (linkStatus[0] == 0) {
                Log.d("g", "Error compiling program: " + GLES20.glGetProgramInfoLog(program));
                GLES20.glDeleteProgram(program);
                program = 0;
            }
        }
        if (program != 0) {
            this.program = program;
            // Locations are looked up by the names used in the shader sources, so renaming a
            // shader variable needs the matching string changed here.
            this.aPositionLocation = GLES20.glGetAttribLocation(program, "aPosition");
            this.aTexCoordsLocation = GLES20.glGetAttribLocation(this.program, "aTexCoords");
            this.uMVPMatrixLocation = GLES20.glGetUniformLocation(this.program, "uMVPMatrix");
            this.uSTMatrixLocation = GLES20.glGetUniformLocation(this.program, "uSTMatrix");
            this.uTextureLocation = GLES20.glGetUniformLocation(this.program, "uTexture");
        } else {
            throw new RuntimeException("Error creating shader program.");
        }
    }

    /**
     * On every path that returns normally, the caller's bitmap gets recycled, so it must not be
     * used after this call; screenAspect is compared with width / height.
     */
    public final void loadBitmap(Bitmap fullWallpaperBitmap, float screenAspect, float screenHeight) {
        Bitmap boxedImage;

        float width = fullWallpaperBitmap.getWidth();
        float height = fullWallpaperBitmap.getHeight();
        this.imageAspect = width / height;


        // An image narrower than the screen is cropped top and bottom around its center to the
        // screen aspect. Example: 1000x2000 with screenAspect 0.75 gives newHeight 1333.33 and
        // indentY (int) 666.67 / 2 = 333, a 1000x1333 crop.
        if (this.imageAspect < screenAspect) {
            float newHeight = width / screenAspect;
            int indentY = (int) (height - newHeight) / 2;
            Bitmap croppedImage = Bitmap.createBitmap(fullWallpaperBitmap, 0, indentY, (int) width, (int) newHeight);
            fullWallpaperBitmap.recycle();

            // Height is capped at 1.1 times the screen height, and the width follows the screen
            // aspect; with screenHeight 1000 the crop above becomes 825x1100.
            float maxHeight = 1.1f * screenHeight;
            if (croppedImage.getHeight() > maxHeight) {
                boxedImage = Bitmap.createScaledBitmap(
                    croppedImage,
                    (int) (screenAspect * maxHeight),
                    (int) maxHeight,
                    true
                );
                croppedImage.recycle();
            } else {
                boxedImage = croppedImage;
            }
        } else {
            // A wider image is kept whole and only scaled down to the same height cap, keeping its
            // own aspect.
            boxedImage = fullWallpaperBitmap;
            double maxHeight = screenHeight * 1.1;
            if (fullWallpaperBitmap.getHeight() > maxHeight) {
                boxedImage = Bitmap.createScaledBitmap(
                    fullWallpaperBitmap,
                    (int) (this.imageAspect * maxHeight),
                    (int) maxHeight,
                    true
                );
                fullWallpaperBitmap.recycle();
            }
        }
        Bitmap alignedBitmap = boxedImage;
        if (alignedBitmap == null) {
            return;
        }


        this.bitmapWidth = alignedBitmap.getWidth();
        this.bitmapHeight = alignedBitmap.getHeight();
        this.aspectRatio = (float) this.bitmapWidth / this.bitmapHeight;
        int[] maxTextureSizeBuffer = new int[1];
        GLES20.glGetIntegerv(3379, maxTextureSizeBuffer, 0);
        this.maxTextureSize = maxTextureSizeBuffer[0];
        // remainder is the height of the partial tile strip, and is 0 when the height is an exact
        // multiple of the limit.
        int remainder = this.bitmapHeight % this.maxTextureSize;
        // Rounding the division up counts any partial tile. With max 4096, widths of 4096
        // give 1 tile and widths of 5000 or 8192 give 2.
        this.tilesX = (this.bitmapWidth + this.maxTextureSize - 1) / this.maxTextureSize;
        this.tilesY = (this.bitmapHeight + this.maxTextureSize - 1) / this.maxTextureSize;
        this.textureIds = new int[this.tilesX * this.tilesY];
        if (this.tilesX == 1 && this.tilesY == 1) {
            this.textureIds[0] = TextureUtils.loadTexture(alignedBitmap);
        } else {
            Rect rect = new Rect();
            for (int row = 0; row < this.tilesY; ++row) {
                for (int col = 0; col < this.tilesX; ++col) {
                    // Rows count from the bottom: before any shift, row 0 spans the lowest
                    // maxTextureSize rows, and right is clamped to the bitmap width.
                    rect.set(col * this.maxTextureSize, (this.tilesY - row - 1) * this.maxTextureSize, Math.min((col + 1) * this.maxTextureSize, this.bitmapWidth), (this.tilesY - row) * this.maxTextureSize);
                    // With a partial strip, each rect moves up by max - remainder and top is
                    // clamped at 0, so the bottom tile stays full size and the top one holds the
                    // remainder. Example: max 4096 and height 5000 give remainder 904, row 0 at y
                    // 904..5000 and row 1 at y 0..904.
                    if (remainder > 0) {
                        rect.offset(0, -this.maxTextureSize + remainder);
                        rect.top = Math.max(rect.top, 0);
                    }
                    Bitmap bitmap = Bitmap.createBitmap(alignedBitmap, rect.left, rect.top, rect.width(), rect.height());



                    this.textureIds[(row * this.tilesX) + col] = TextureUtils.loadTexture(bitmap);
                    // Each tile copy is recycled as soon as loadTexture has used it.
                    bitmap.recycle();
                }
            }
        }

        // The full bitmap is recycled last, after every tile has been copied from it.
        alignedBitmap.recycle();
    }
}
