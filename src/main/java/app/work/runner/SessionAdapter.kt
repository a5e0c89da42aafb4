package app.work.runner

import app.ads3.OmidSession

/** A work run built from the setup in [setup] (context, configuration, executor, database, spec, tags). */
class SessionAdapter(val setup: OmidSession)
