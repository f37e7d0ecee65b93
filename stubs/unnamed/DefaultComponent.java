// Stand-in for the ads SDK's default injected component, used by the bundled fragments.
package unnamed;

public final class DefaultComponent {
}
