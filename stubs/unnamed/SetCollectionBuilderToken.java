// Stand-in for the ads SDK's builder marker passed to SetCollectionHolder.
package unnamed;

public final class SetCollectionBuilderToken {
}
