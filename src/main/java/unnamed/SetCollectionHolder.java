/*
 * Holds nine sets taken from a SetCollectionBuilder, along with config and settings fields that
 * are assigned later.
 */
package unnamed;

import java.util.Set;

public class SetCollectionHolder {
    public final Set values;
    public final Set names;
    public final Set tags;
    public final Set keys;
    public final Set labels;
    public final Set flags;
    public final Set filters;
    public final Set ignored;
    public final Set excluded;
    public SetWrapper config;
    public SettingsStore settings;

    public SetCollectionHolder(final SetCollectionBuilder builder, final SetCollectionBuilderToken token) {
        // The set references are shared with the builder, not copied, so later changes to those
        // sets show up here.
        this.values = builder.values;
        this.names = builder.names;
        this.tags = builder.tags;
        this.keys = builder.keys;
        this.labels = builder.labels;
        this.flags = builder.flags;
        this.filters = builder.filters;
        this.ignored = builder.ignored;
        this.excluded = builder.excluded;
    }
}
