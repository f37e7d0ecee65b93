// Stand-in for the ads SDK's source of engine handles.
package unnamed;

public interface EngineSource {
    EngineHandle obtain();
}
