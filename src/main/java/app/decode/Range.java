package app.decode;

import java.util.Arrays;

import java.util.Objects;

/**
 * Класс, описывающий именованный диапазон с нижней границей {@link Range#start} и верхней {@link Range#end}.
 * Имеет методы для сравнения и проверки вхождения.
 *
 */
public class Range implements Comparable<Range> {
	public final String name;
	public final Long start;
	public final Long end;
	
	public Range(String name, Long start, Long end) {
		this.name = name;
		this.start = start;
		this.end = end;
	}
	
	@Override
	public boolean equals(Object o) {
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;
		Range range = (Range) o;
		// Name is ignored, so ranges with equal bounds but different names are equal, matching
		// hashCode.
		return Objects.equals(start, range.start) && Objects.equals(end, range.end);
	}
	
	@Override
	public int hashCode() {
		return Arrays.hashCode(new Object[]{start, end});
	}
	
	@Override
	public int compareTo(Range o) {
		// Orders by start only; ranges sharing a start compare as 0 even when equals is false.
		return start.compareTo(o.start);
	}
	
	/**
	 * Проверить, входит ли заданное значение {@code longValue} в данный диапазон, от {@link Range#start} до {@link Range#end}
	 *
	 * @param longValue число
	 */
	public boolean contains(long longValue) {
		// Both bounds inclusive: 1..3 contains 1 and 3. Unboxing a null bound throws.
		return longValue >= start && longValue <= end;
	}
	
	/**
	 * Проверить, входит ли заданный диапазон {@code otherRange} в данный диапазон,
	 * от {@link Range#start} до {@link Range#end}
	 *
	 * @param otherRange диапазон
	 */
	public boolean encloses(Range otherRange) {
		return otherRange.start >= start && otherRange.end <= end;
	}
}
