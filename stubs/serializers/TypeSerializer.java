// Stand-in for kotlinx-serialization's serializer as R8 restyled it (not served).
package serializers;

public interface TypeSerializer {
}
