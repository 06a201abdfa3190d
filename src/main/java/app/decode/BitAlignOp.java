package app.decode;

import app.io.binary.BinaryReader;
import java.io.IOException;

public class BitAlignOp implements Operation {
	public final int offset;
	
	public BitAlignOp(int offset) {
		this.offset = offset;
	}
	
	@Override
	public boolean apply(StringDecoderHolder holder, BinaryReader reader) throws IOException {
		int currentOffset = offset;
		int mask = holder.layout.origin;
		
		// Offset 10, origin 2, size 3: 2 whole units, then 2 leftover bits plus pad.
		int units = (currentOffset - mask) / holder.layout.size;
		int bytesOffset = ((holder.cursor.bitPos + units) / holder.layout.width) * holder.layout.stride;
		int bits = ((currentOffset - mask) % holder.layout.size) + holder.layout.pad;
		// Every width units carry one stride into byteOffset, and bitPos keeps the remainder.
		holder.cursor.bitPos = (holder.cursor.bitPos + units) % holder.layout.width;
		holder.cursor.byteOffset += bytesOffset;
		holder.cursor.bitOffset += bits;
		holder.cursor.flag = false;
		return true;
	}
}
