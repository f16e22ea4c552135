/*
 * Asks a list of ImageHeaderParser instances, in list order, for an image's orientation or type,
 * reading from a file descriptor rewinder, an input stream or a byte buffer. Each public method
 * wraps its source in a one-parser callback (g_2 for orientation, h_2 for type) that restores the
 * source after the parser runs, even when the parser throws. d and h run that callback over the
 * list and stop at the first real answer. A null stream or buffer, an empty list, or no parser
 * answering gives -1 or ImageType.UNKNOWN.
 */
package com.bumptech.glide.load;

import com.bumptech.glide.load.ImageHeaderParser.ImageType;
import com.bumptech.glide.load.data.ParcelFileDescriptorRewinder;
import com.bumptech.glide.load.resource.bitmap.RecyclableBufferedInputStream;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;
import java.util.List;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;
import com.bumptech.glide.util.ByteBufferUtil;

public final class a_2 {
   /**
    * Opens a new buffered stream over the descriptor for every parser. rewinder.rewindAndGet() is called
    * again in finally, even when the parser throws.
    */
   public static int a(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool arrayPool) throws IOException {
      return d(parsers, new a_2.g_2() {
         @Override
         public int a(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream stream = null;

            int orientation;
            try {
               stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
               orientation = parser.getOrientation(stream, arrayPool);
            } finally {
               if (stream != null) {
                  stream.release();
               }

               // Whatever reads the descriptor next, whether the next parser's fresh stream or the
               // caller after the loop, starts from the beginning.
               rewinder.rewindAndGet();
            }

            return orientation;
         }
      });
   }

   /**
    * Returns -1 for a null stream without asking any parser. Otherwise the stream is marked once
    * and reset after each parser, so each parser reads the same header bytes, and the stream ends
    * at the mark.
    */
   public static int b(List<ImageHeaderParser> parsers, InputStream stream, final ArrayPool arrayPool) throws IOException {
      if (stream == null) {
         return -1;
      } else {
         InputStream bufferedStream = stream;
         if (!stream.markSupported()) {
            bufferedStream = new RecyclableBufferedInputStream(stream, arrayPool);
         }

         // If a parser reads past this 5242880-byte limit, the mark may be invalidated. The reset
         // after that parser can then throw IOException, which propagates out of d.
         bufferedStream.mark(5242880);
         final InputStream markedStream = bufferedStream;
         return d(parsers, new a_2.g_2() {
            @Override
            public int a(ImageHeaderParser parser) throws IOException {
               try {
                  return parser.getOrientation(markedStream, arrayPool);
               } finally {
                  // Because the reset is in finally, the next parser starts at the mark even when
                  // this one threw. An exception thrown by reset replaces the parser's own
                  // exception.
                  markedStream.reset();
               }
            }
         });
      }
   }

   public static int c(List<ImageHeaderParser> parsers, final ByteBuffer buffer, final ArrayPool arrayPool) throws IOException {
      return buffer == null ? -1 : d(parsers, new a_2.g_2() {
         @Override
         public int a(ImageHeaderParser parser) throws IOException {
            int orientation;
            try {
               orientation = parser.getOrientation(buffer, arrayPool);
            } finally {
               ByteBufferUtil.rewind(buffer);
            }

            return orientation;
         }
      });
   }

   /**
    * Returns the first result other than -1 and skips the parsers after it. For example, results
    * -1, 6, 3 give 6, and the third parser is never called. An empty list, or -1 from every
    * parser, gives -1. Any exception from a callback ends the loop.
    */
   private static int d(List<ImageHeaderParser> parsers, a_2.g_2 callback) throws IOException {
      int size = parsers.size();

      for(int i = 0; i < size; ++i) {
         int orientation = callback.a((ImageHeaderParser)parsers.get(i));
         if (orientation != -1) {
            return orientation;
         }
      }

      return -1;
   }

   /**
    * Follows the same per-parser steps as a, but calls getType, which takes no pool. arrayPool
    * only backs the buffered stream.
    */
   public static ImageType e(List<ImageHeaderParser> parsers, final ParcelFileDescriptorRewinder rewinder, final ArrayPool arrayPool) throws IOException {
      return h(parsers, new a_2.h_2() {
         @Override
         public ImageType a(ImageHeaderParser parser) throws IOException {
            RecyclableBufferedInputStream stream = null;

            ImageType type;
            try {
               stream = new RecyclableBufferedInputStream(new FileInputStream(rewinder.rewindAndGet().getFileDescriptor()), arrayPool);
               type = parser.getType(stream);
            } finally {
               if (stream != null) {
                  stream.release();
               }

               rewinder.rewindAndGet();
            }

            return type;
         }
      });
   }

   public static ImageType f(List<ImageHeaderParser> parsers, InputStream stream, ArrayPool arrayPool) throws IOException {
      if (stream == null) {
         return ImageType.UNKNOWN;
      } else {
         InputStream bufferedStream = stream;
         if (!stream.markSupported()) {
            bufferedStream = new RecyclableBufferedInputStream(stream, arrayPool);
         }

         bufferedStream.mark(5242880);
         final InputStream markedStream = bufferedStream;
         return h(parsers, new a_2.h_2() {
            @Override
            public ImageType a(ImageHeaderParser parser) throws IOException {
               try {
                  return parser.getType(markedStream);
               } finally {
                  markedStream.reset();
               }
            }
         });
      }
   }

   public static ImageType g(List<ImageHeaderParser> parsers, final ByteBuffer buffer) throws IOException {
      return buffer == null ? ImageType.UNKNOWN : h(parsers, new a_2.h_2() {
         @Override
         public ImageType a(ImageHeaderParser parser) throws IOException {
            ImageType type;
            try {
               type = parser.getType(buffer);
            } finally {
               ByteBufferUtil.rewind(buffer);
            }

            return type;
         }
      });
   }

   /**
    * Counterpart of d for types: with results UNKNOWN, PNG, JPEG it returns PNG, and it returns
    * UNKNOWN when no parser answers.
    */
   private static ImageType h(List<ImageHeaderParser> parsers, a_2.h_2 callback) throws IOException {
      int size = parsers.size();

      for(int i = 0; i < size; ++i) {
         ImageType type = callback.a((ImageHeaderParser)parsers.get(i));
         if (type != ImageType.UNKNOWN) {
            return type;
         }
      }

      return ImageType.UNKNOWN;
   }

   /**
    * A one-parser orientation step built by a, b and c. It returns -1 when the parser has no
    * answer and must restore the source itself.
    */
   private interface g_2 {
      int a(ImageHeaderParser parser) throws IOException;
   }

   private interface h_2 {
      ImageType a(ImageHeaderParser parser) throws IOException;
   }
}
