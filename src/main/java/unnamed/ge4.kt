/*
 * Abstract base that always reports itself active; job must be assigned before dispose or toString
 * runs.
 */
package unnamed

public abstract class ge4 : nv0(), wl1, h34 {
    public lateinit var job: he4

    override val isActive: Boolean get() = true
    override fun d(): wr5? = null

    public override fun dispose() = job.w0(this)

    override fun toString(): String = "${mc1.a(this)}@${mc1.b(this)}[job@${mc1.b(job)}]"
}
