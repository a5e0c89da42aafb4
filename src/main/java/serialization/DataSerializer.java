/*
 * Contract for a serializer: a SerialDescriptor, decoding from a kotlinx Decoder, and encoding a
 * value to an Encoder.
 */
package serialization;

import kotlinx.serialization.descriptors.SerialDescriptor;

import kotlinx.serialization.encoding.Decoder;
import serialization2.Encoder;

public interface DataSerializer {
   SerialDescriptor getDescriptor();

   Object deserialize(Decoder decoder);

   void serialize(Encoder encoder, Object value);
}
