// Stand-in for kotlinx-serialization's serializer (not served).
package serializers;

public interface TypeSerializer {
}
