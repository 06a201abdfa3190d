/*
 * A mutable triple of width, height and depth with value equality: two instances are equal exactly
 * when all three ints match.
 */
package app.imagecrop;

public class Dimensions {
    public int width;
    public int height;
    public int depth;

    public Dimensions(int width, int height, int depth) {
        this.width = width;
        this.height = height;
        this.depth = depth;
    }

    /**
     * Compares classes with getClass, so a subclass instance never equals a plain Dimensions even
     * when the numbers match.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (o != null && this.getClass() == o.getClass()) {
            Dimensions dimenstions = (Dimensions) o;
            if (this.width != dimenstions.width) {
                return false;
            } else if (this.height != dimenstions.height) {
                return false;
            } else {
                return this.depth == dimenstions.depth;
            }
        } else {
            return false;
        }
    }

    /**
     * Folds the fields with multiplier 31, e.g. width 2, height 3, depth 4 gives (2*31+3)*31+4 =
     * 2019. The setters change these fields and so the hash, so change an instance only while it
     * is not a key in a hash-based collection.
     */
    @Override
    public int hashCode() {
        int result = this.width;
        result = 31 * result + this.height;
        result = 31 * result + this.depth;
        return result;
    }

    public int getHeight() {
        return height;
    }

    public int getWidth() {
        return width;
    }

    public int getDepth() {
        return depth;
    }

    public void setHeight(int height) {
        this.height = height;
    }

    public void setWidth(int width) {
        this.width = width;
    }

    public void setDepth(int depth) {
        this.depth = depth;
    }
}
